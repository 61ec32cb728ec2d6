// Stand-in for Fabric Loader: a Java agent that weaves Minecraft's classes with the real Mixin, and runs the entrypoints.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Loader {
	private static final List<JsonObject> MODS = new ArrayList<>();
	private static boolean started;

	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.SERVER);
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				JsonObject mod = new JsonParser().parse(reader).getAsJsonObject();
				MODS.add(mod);
				if (mod.has("mixins")) for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
			}
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = MixinHost.transformerFactory.createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
				// Only net/minecraft/ classes are woven, whereas Fabric Loader also lets mixins
				// target mod and library classes.
				if (name == null || !name.startsWith("net/minecraft/")) return null;
				try {
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable e) {
					// The JVM would load the class unmixed; bytes that are no class make its loading fail instead.
					e.printStackTrace();
					return new byte[1];
				}
			}
		});
	}

	/** Runs every "main" entrypoint, then every "client" one, once per JVM. */
	public static synchronized void start() throws ReflectiveOperationException {
		if (started) return;
		started = true;
		for (Object entrypoint : entrypoints("main")) ((ModInitializer) entrypoint).onInitialize();
		// Client entrypoints run here too, after the main ones, although the side was set to
		// server; Fabric Loader runs them only on a client.
		for (Object entrypoint : entrypoints("client")) ((ClientModInitializer) entrypoint).onInitializeClient();
	}

	private static List<Object> entrypoints(String kind) throws ReflectiveOperationException {
		List<Object> found = new ArrayList<>();
		for (JsonObject mod : MODS) {
			JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
			if (entrypoints == null || !entrypoints.has(kind)) continue;
			// Entries are read only as plain class names, not in Fabric's object or Class::member
			// forms.
			for (JsonElement name : entrypoints.getAsJsonArray(kind)) found.add(Class.forName(name.getAsString()).getConstructor().newInstance());
		}
		return found;
	}
}

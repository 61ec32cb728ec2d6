/*
 * Client-only startup that binds the turret arrow entity type to a renderer made by the class_954
 * constructor, then logs that it ran.
 */
package valrovio;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_954;

@Environment(EnvType.CLIENT)
public class QuiverlessTurretChestplateClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Reading this field loads the main class, which registers the type first.
		EntityRendererRegistry.register(QuiverlessTurretChestplate.TURRET_ARROW_ENTITY_TYPE, class_954::new);
		QuiverlessTurretChestplate.LOGGER.info("Quiverless Turret Chestplate Mod Client Initializer loaded.");
	}
}

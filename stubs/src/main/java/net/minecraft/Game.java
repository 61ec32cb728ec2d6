// Stand-in for Minecraft 1.21.5 itself: starts the mods through the loader, then plays one scene from its arguments:
// <chestplate item path> <ticks> <x,y,z>... (one hostile mob at each position; the player stands at 0,64,0).
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Loader;

public final class Game {
	private static final String MOD_ID = "quiverless-turret-chestplate-j52qr2m7";

	public static void main(String[] args) throws Exception {
		Loader.start();
		FabricItemGroupEntries combat = new FabricItemGroupEntries();
		// Listeners are called straight from the event's list, whereas Fabric API calls them
		// through the event invoker when the tab's entries are built.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.modifyEntries(combat));
		System.out.println("Combat tab: " + combat.items.stream().map(item -> item.settings.key.id()).toList());
		class_1299<?> arrowType = class_7923.field_41177.get(class_2960.method_60655(MOD_ID, "turret_arrow"));
		System.out.println("Turret arrow renderer: " + EntityRendererRegistry.FACTORIES.get(arrowType).create(new class_5617.class_5618()).getClass().getName());

		class_1937 world = new class_1937(false);
		class_1657 player = new class_1657(world);
		player.method_5814(0, 64, 0);
		world.method_8649(player);
		for (int i = 2; i < args.length; i++) {
			String[] at = args[i].split(",");
			class_1588 mob = new class_1588(world);
			mob.method_5814(Double.parseDouble(at[0]), Double.parseDouble(at[1]), Double.parseDouble(at[2]));
			world.method_8649(mob);
		}

		class_1792 chestplate = class_7923.field_41178.get(class_2960.method_60655(MOD_ID, args[0]));
		if (chestplate == null) {
			System.out.println("No chestplate " + MOD_ID + ":" + args[0]);
			System.exit(1);
		}
		for (class_1836 type : List.of(class_1836.BASIC, class_1836.ADVANCED)) {
			System.out.println(type.advanced() ? "Advanced tooltip:" : "Basic tooltip:");
			// The tooltip context is null here, whereas Minecraft passes one.
			chestplate.method_67187(new class_1799(chestplate), null, new class_10712(), line -> System.out.println("  " + line.string() + " [" + line.color() + "]"), type);
		}
		System.out.println("Glint: " + chestplate.method_7886(new class_1799(chestplate)));

		player.setStackInHand(class_1268.field_5808, new class_1799(chestplate, 2));
		for (int i = 0; i < 2; i++) {
			class_1269 result = chestplate.method_7836(world, player, class_1268.field_5808);
			System.out.println("Use: " + (result == class_1269.field_5812 ? "success" : "pass") + ", chest: " + id(player.method_6118(class_1304.field_6174))
					+ ", hand count: " + player.method_5998(class_1268.field_5808).count);
		}
		player.messages.forEach(message -> System.out.println("Message: " + message.text().string() + (message.overlay() ? " (action bar)" : "")));

		for (int tick = 0; tick < Integer.parseInt(args[1]); tick++) {
			int entities = world.entities.size(), sounds = world.sounds.size();
			// Only the player ticks, so mobs and spawned arrows never update, whereas Minecraft's
			// world ticks every loaded entity.
			player.method_5773();
			for (class_1297 entity : world.entities.subList(entities, world.entities.size())) {
				class_1665 arrow = (class_1665) entity;
				System.out.printf("Tick %d: %s at (%.2f, %.2f, %.2f), velocity (%.3f, %.3f, %.3f), damage %.1f, critical %b, silent %b, owner %s, pickup %s%n",
						tick, entity.getClass().getName(), entity.x, entity.y, entity.z, entity.velocityX, entity.velocityY, entity.velocityZ,
						arrow.damage, arrow.critical, entity.silent, arrow.owner == player ? "the player" : arrow.owner, id(arrow.pickupStack));
			}
			for (class_1937.Sound sound : world.sounds.subList(sounds, world.sounds.size()))
				System.out.printf("Tick %d: sound %s, category %s, volume %.2f, pitch %.3f%n", tick, sound.sound().id(), sound.category(), sound.volume(), sound.pitch());
		}
	}

	private static String id(class_1799 stack) { return stack.method_7960() ? "empty" : stack.method_7909().settings.key.id().toString(); }
}

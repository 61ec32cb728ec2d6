/*
 * Sets up the mod at startup: the turret arrow entity type is registered when the class loads, and
 * onInitialize then builds the armor materials, registers five chestplate items and lists them in
 * an item group. Each item is made through registerItem, which pairs a registry key with a
 * settings object and a factory that wraps the matching material and tier. The material fields
 * must be filled before the factories run, which fixes the order of the calls in onInitialize.
 */
package valrovio;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import valrovio.entity.TurretArrowEntity;
import valrovio.item.QuiverlessTurretChestplateItem;

public class QuiverlessTurretChestplate implements ModInitializer {
	/**
	 * Namespace for every id the mod creates: the items, the entity type, the repair tag and the
	 * equipment asset keys.
	 */
	public static final String MOD_ID = "quiverless-turret-chestplate-j52qr2m7";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Null until registerItems assigns them; the item-group listener reads them when the entries
	 * are built.
	 */
	public static class_1792 LEATHER_TURRET_CHESTPLATE;
	public static class_1792 CHAINMAIL_TURRET_CHESTPLATE;
	public static class_1792 IRON_TURRET_CHESTPLATE;
	public static class_1792 DIAMOND_TURRET_CHESTPLATE;
	public static class_1792 NETHERITE_TURRET_CHESTPLATE;

	/**
	 * Used both as the registration key and in build, so the type and its registry entry carry the
	 * same id.
	 */
	public static final class_5321<class_1299<?>> TURRET_ARROW_ENTITY_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41266, class_2960.method_60655(MOD_ID, "turret_arrow"));

	/**
	 * This registers as soon as the class loads. The type is 0.5 by 0.5 and uses a tracking range
	 * of 4 chunks with an update rate of 20.
	 */
	public static final class_1299<TurretArrowEntity> TURRET_ARROW_ENTITY_TYPE = class_2378.method_39197(
			class_7923.field_41177, TURRET_ARROW_ENTITY_TYPE_KEY, FabricEntityTypeBuilder.<TurretArrowEntity>create(
					class_1311.field_17715, TurretArrowEntity::new)
			.dimensions(class_4048.method_18385(0.5F, 0.5F))
			.trackRangeChunks(4)
			.trackedUpdateRate(20)
			.build(TURRET_ARROW_ENTITY_TYPE_KEY));

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Quiverless Turret Chestplate Mod!");

		// Must come before registerItems: each factory reads a ModArmorMaterials field at once,
		// and before init those fields are null.
		ModArmorMaterials.init();

		registerItems();

		// The listener runs when the group's entries are collected, after the items exist, and
		// adds them in tier order from leather to netherite.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			entries.method_45421(LEATHER_TURRET_CHESTPLATE);
			entries.method_45421(CHAINMAIL_TURRET_CHESTPLATE);
			entries.method_45421(IRON_TURRET_CHESTPLATE);
			entries.method_45421(DIAMOND_TURRET_CHESTPLATE);
			entries.method_45421(NETHERITE_TURRET_CHESTPLATE);
		});
	}

	/**
	 * Each block builds an id under MOD_ID, wraps it as an item registry key, and passes settings
	 * that already carry that key and a stack limit of one.
	 */
	private void registerItems() {
		class_2960 leatherItemId = class_2960.method_60655(MOD_ID, "leather_turret_chestplate");
		class_5321<class_1792> leatherItemKey = class_5321.method_29179(class_7924.field_41197, leatherItemId);
		LEATHER_TURRET_CHESTPLATE = registerItem(
				leatherItemKey,
				settings -> new QuiverlessTurretChestplateItem(settings, ModArmorMaterials.LEATHER_TURRET_MAT, QuiverlessTurretChestplateItem.TurretTier.LEATHER),
				new class_1792.class_1793().method_63686(leatherItemKey).method_7889(1)
		);

		class_2960 chainmailItemId = class_2960.method_60655(MOD_ID, "chainmail_turret_chestplate");
		class_5321<class_1792> chainmailItemKey = class_5321.method_29179(class_7924.field_41197, chainmailItemId);
		CHAINMAIL_TURRET_CHESTPLATE = registerItem(
				chainmailItemKey,
				settings -> new QuiverlessTurretChestplateItem(settings, ModArmorMaterials.CHAINMAIL_TURRET_MAT, QuiverlessTurretChestplateItem.TurretTier.CHAINMAIL),
				new class_1792.class_1793().method_63686(chainmailItemKey).method_7889(1)
		);

		class_2960 ironItemId = class_2960.method_60655(MOD_ID, "iron_turret_chestplate");
		class_5321<class_1792> ironItemKey = class_5321.method_29179(class_7924.field_41197, ironItemId);
		IRON_TURRET_CHESTPLATE = registerItem(
				ironItemKey,
				settings -> new QuiverlessTurretChestplateItem(settings, ModArmorMaterials.IRON_TURRET_MAT, QuiverlessTurretChestplateItem.TurretTier.IRON),
				new class_1792.class_1793().method_63686(ironItemKey).method_7889(1)
		);

		class_2960 diamondItemId = class_2960.method_60655(MOD_ID, "diamond_turret_chestplate");
		class_5321<class_1792> diamondItemKey = class_5321.method_29179(class_7924.field_41197, diamondItemId);
		DIAMOND_TURRET_CHESTPLATE = registerItem(
				diamondItemKey,
				settings -> new QuiverlessTurretChestplateItem(settings, ModArmorMaterials.DIAMOND_TURRET_MAT, QuiverlessTurretChestplateItem.TurretTier.DIAMOND),
				new class_1792.class_1793().method_63686(diamondItemKey).method_7889(1)
		);

		class_2960 netheriteItemId = class_2960.method_60655(MOD_ID, "netherite_turret_chestplate");
		class_5321<class_1792> netheriteItemKey = class_5321.method_29179(class_7924.field_41197, netheriteItemId);
		NETHERITE_TURRET_CHESTPLATE = registerItem(
				netheriteItemKey,
				settings -> new QuiverlessTurretChestplateItem(settings, ModArmorMaterials.NETHERITE_TURRET_MAT, QuiverlessTurretChestplateItem.TurretTier.NETHERITE),
				new class_1792.class_1793().method_63686(netheriteItemKey).method_7889(1)
		);
	}

	/**
	 * Sets the key on the settings, lets the factory build the item from them, then registers that
	 * item in the item registry under the same key and returns the registered instance, typed as
	 * the factory's result.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}

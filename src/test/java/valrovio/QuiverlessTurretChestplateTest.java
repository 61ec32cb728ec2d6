package valrovio;

import static org.junit.jupiter.api.Assertions.*;
import static valrovio.QuiverlessTurretChestplate.*;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import valrovio.entity.TurretArrowEntity;
import valrovio.item.QuiverlessTurretChestplateItem;

/** Runs through the mod as the stand-in loader starts and weaves it (the stubs jar is Surefire's -javaagent). */
class QuiverlessTurretChestplateTest {
	static final class_1304 CHEST = class_1304.field_6174;
	static final class_1268 HAND = class_1268.field_5808;

	@BeforeAll
	static void start() throws ReflectiveOperationException {
		Loader.start();
	}

	/** A server world with a player at 0,64,0 wearing the iron turret chestplate, and a hostile mob at each x,z. */
	static class_1657 scene(double... mobs) {
		return scene(new class_1937(false), mobs);
	}

	static class_1657 scene(class_1937 world, double... mobs) {
		class_1657 player = new class_1657(world);
		player.method_5814(0, 64, 0);
		player.method_5673(CHEST, new class_1799(IRON_TURRET_CHESTPLATE));
		world.method_8649(player);
		// Coordinates are read in x,z pairs with every mob at y 64, so an odd count throws
		// ArrayIndexOutOfBoundsException on the last x.
		for (int i = 0; i < mobs.length; i += 2) add(player, new class_1588(world), mobs[i], mobs[i + 1]);
		return player;
	}

	static class_1309 add(class_1657 player, class_1309 mob, double x, double z) {
		mob.method_5814(x, 64, z);
		player.method_37908().method_8649(mob);
		return mob;
	}

	/** Ticks the player once and gives the arrow spawned in that tick, or null. */
	static TurretArrowEntity tick(class_1657 player) {
		List<class_1297> entities = player.method_37908().entities;
		int before = entities.size();
		player.method_5773();
		// New entities are appended to the live list, so the element at the old size is the first
		// one added this tick; it is cast to TurretArrowEntity.
		return entities.size() > before ? (TurretArrowEntity) entities.get(before) : null;
	}

	static List<class_2561> tooltip(class_1836 type) {
		List<class_2561> lines = new ArrayList<>();
		DIAMOND_TURRET_CHESTPLATE.method_67187(new class_1799(DIAMOND_TURRET_CHESTPLATE), null, new class_10712(), lines::add, type);
		return lines;
	}

	@Test
	void startRegistersTheArrowAndTheFiveChestplatesInTheCombatTab() {
		assertSame(TURRET_ARROW_ENTITY_TYPE, class_7923.field_41177.get(class_2960.method_60655(MOD_ID, "turret_arrow")));
		List<class_1792> items = List.of("leather", "chainmail", "iron", "diamond", "netherite").stream()
				.map(tier -> class_7923.field_41178.get(class_2960.method_60655(MOD_ID, tier + "_turret_chestplate"))).toList();
		// Lookup runs from leather to netherite, so each item's tier must match TurretTier's
		// declaration order.
		assertEquals(List.of(QuiverlessTurretChestplateItem.TurretTier.values()), items.stream().map(item -> ((QuiverlessTurretChestplateItem) item).getTier()).toList());
		assertEquals(List.of(ModArmorMaterials.LEATHER_TURRET_MAT, ModArmorMaterials.CHAINMAIL_TURRET_MAT, ModArmorMaterials.IRON_TURRET_MAT,
				ModArmorMaterials.DIAMOND_TURRET_MAT, ModArmorMaterials.NETHERITE_TURRET_MAT), items.stream().map(item -> item.settings.material).toList());
		FabricItemGroupEntries combat = new FabricItemGroupEntries();
		// Feeds one fresh collector to every listener on the combat tab key, so the next assertion
		// also fixes the order of the items and that nothing else is added.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).listeners.forEach(listener -> listener.modifyEntries(combat));
		assertEquals(items, combat.items);
	}

	@Test
	void clientStartDrawsTheTurretArrowWithTheArrowRenderer() {
		assertInstanceOf(class_954.class, EntityRendererRegistry.FACTORIES.get(TURRET_ARROW_ENTITY_TYPE).create(new class_5617.class_5618()));
	}

	@Test
	void turretShootsTheMobThenWaitsTheTierInterval() {
		class_1657 player = scene(10, 0);
		TurretArrowEntity arrow = tick(player);
		assertSame(player, arrow.owner);
		// The spawn point is the eye less 0.1: 64 + 1.62 - 0.1 = 65.52.
		assertArrayEquals(new double[] {0, 64 + 1.62 - 0.1, 0}, new double[] {arrow.x, arrow.y, arrow.z}, 1e-9);
		// Aim is taken from the player's eye, not the spawn point: the mob's eye is 0.12 higher,
		// plus 0.5, giving a rise of 0.62 over 10 blocks; the unit vector times 3 is about (2.994,
		// 0.186, 0).
		double rise = 1.74 - 1.62 + 0.5, length = Math.hypot(10, rise);
		assertArrayEquals(new double[] {30 / length, 3 * rise / length, 0}, new double[] {arrow.velocityX, arrow.velocityY, arrow.velocityZ}, 1e-9);
		assertEquals(2.0, arrow.damage);
		assertFalse(arrow.critical);
		assertTrue(arrow.silent);
		class_1937.Sound sound = player.method_37908().sounds.get(0);
		assertEquals(List.of(class_3417.field_14600, class_3419.field_15248, 0.3f), List.of(sound.sound(), sound.category(), sound.volume()));
		assertTrue(sound.pitch() >= 0.9f && sound.pitch() <= 1.1f);
		// Iron waits 30 ticks: after the first shot, 29 ticks pass empty and the 31st fires.
		for (int i = 1; i < 30; i++) assertNull(tick(player));
		assertNotNull(tick(player));
	}

	@Test
	void useEquipsIntoAnEmptyChestOnly() {
		class_1657 player = scene();
		player.method_5673(CHEST, class_1799.EMPTY);
		class_1799 held = new class_1799(DIAMOND_TURRET_CHESTPLATE, 2);
		player.setStackInHand(HAND, held);
		assertEquals(class_1269.field_5812, DIAMOND_TURRET_CHESTPLATE.method_7836(player.method_37908(), player, HAND));
		class_1799 worn = player.method_6118(CHEST);
		// Only one of the two held chestplates moves, so the worn stack holds 1 and the held stack
		// drops from 2 to 1.
		assertEquals(List.of(DIAMOND_TURRET_CHESTPLATE, 1, 1), List.of(worn.method_7909(), worn.count, held.count));
		assertEquals("Turret chestplate activated!", player.messages.get(0).text().string());
		assertTrue(player.messages.get(0).overlay());
		// With the chest already filled, a second use passes, keeps the worn stack and adds no
		// message.
		assertEquals(class_1269.field_5811, DIAMOND_TURRET_CHESTPLATE.method_7836(player.method_37908(), player, HAND));
		assertSame(worn, player.method_6118(CHEST));
		assertEquals(List.of(1, 1), List.of(held.count, player.messages.size()));
	}

	@Test
	void useOnAClientWorldEquipsWithoutAMessage() {
		class_1937 world = new class_1937(true);
		class_1657 player = new class_1657(world);
		player.setStackInHand(HAND, new class_1799(IRON_TURRET_CHESTPLATE));
		assertEquals(class_1269.field_5812, IRON_TURRET_CHESTPLATE.method_7836(world, player, HAND));
		assertSame(IRON_TURRET_CHESTPLATE, player.method_6118(CHEST).method_7909());
		// The action-bar message appears only in the non-client world of the test above.
		assertTrue(player.messages.isEmpty());
	}

	@Test
	void tooltipShowsTierAndFireRateAndOnlyAdvancedShowsRangeAndDamage() {
		List<class_2561> basic = tooltip(class_1836.BASIC), advanced = tooltip(class_1836.ADVANCED);
		assertTrue(basic.stream().anyMatch(line -> line.string().equals("Tier: Diamond") && line.color() == class_124.field_1075));
		assertTrue(basic.stream().anyMatch(line -> line.string().equals("Fire Rate: 1.0 shots/sec")));
		// The advanced list must equal the basic lines followed by exactly these two, so range and
		// damage come last.
		assertEquals(List.of("Range: 16 blocks", "Damage: 2.0 (1 heart)"),
				advanced.subList(basic.size(), advanced.size()).stream().map(class_2561::string).toList());
		assertTrue(DIAMOND_TURRET_CHESTPLATE.method_7886(new class_1799(DIAMOND_TURRET_CHESTPLATE)));
	}

	@Test
	void turretArrowComesFromItsTypeOrAPositionAndGivesBackAPlainArrow() {
		class_1937 world = new class_1937(false);
		assertInstanceOf(TurretArrowEntity.class, TURRET_ARROW_ENTITY_TYPE.create(world));
		TurretArrowEntity arrow = new TurretArrowEntity(world, 1, 2, 3);
		assertArrayEquals(new double[] {1, 2, 3}, new double[] {arrow.x, arrow.y, arrow.z});
		assertEquals(List.of(class_1802.field_8107, 1), List.of(arrow.pickupStack.method_7909(), arrow.pickupStack.count));
	}

	@Test
	void turretTargetsTheNearestMobAndOnATieTheFirstToJoin() {
		// With mobs at (0,8) and (5,0), the one 5 away wins and the shot is along x; (0,6) and
		// (6,0) tie at 6, and the first added, on z, is chosen.
		TurretArrowEntity nearest = tick(scene(0, 8, 5, 0)), first = tick(scene(0, 6, 6, 0));
		assertTrue(nearest.velocityX > 0 && nearest.velocityZ == 0);
		assertTrue(first.velocityZ > 0 && first.velocityX == 0);
	}

	@Test
	void turretDoesNotFireWithoutChestplateOnAClientOrWithoutAValidTarget() {
		class_1657 bare = scene(5, 0);
		bare.method_5673(CHEST, class_1799.EMPTY);
		assertNull(tick(bare));
		assertNull(tick(scene(new class_1937(true), 5, 0)));
		assertNull(tick(scene(16.01, 0)));
		class_1657 deadMob = scene(5, 0);
		((class_1309) deadMob.method_37908().entities.get(1)).health = 0;
		assertNull(tick(deadMob));
		class_1657 creative = scene(5, 0);
		creative.creative = true;
		assertNull(tick(creative));
		class_1657 tame = scene();
		// A plain living entity that is not a class_1588 is not a target.
		add(tame, new class_1309(null, tame.method_37908()), 5, 0);
		assertNull(tick(tame));
	}

	@Test
	void cooldownStaysZeroWithoutTargetAndRunsOnThroughUnequipAndTierSwap() {
		class_1657 idle = scene();
		// Without a target no cooldown starts, so the first tick that finds a mob fires at once.
		for (int i = 0; i < 5; i++) assertNull(tick(idle));
		add(idle, new class_1588(idle.method_37908()), 5, 0);
		assertNotNull(tick(idle));
		class_1657 player = scene(5, 0);
		assertNotNull(tick(player));
		player.method_5673(CHEST, class_1799.EMPTY);
		// The cooldown keeps counting down while the chest is empty.
		for (int i = 1; i < 20; i++) tick(player);
		player.method_5673(CHEST, new class_1799(NETHERITE_TURRET_CHESTPLATE));
		// Swapping to netherite does not reset the wait set by the iron shot on the first tick, so
		// ticks 20 to 29 stay empty and tick 30 fires.
		for (int i = 20; i < 30; i++) assertNull(tick(player));
		assertNotNull(tick(player));
	}
}

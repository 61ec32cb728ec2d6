// Stand-in for Minecraft 1.21.5's LivingEntity: health, the chest slot and the hands.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
	public float health = 20;
	private final Map<Enum<?>, class_1799> stacks = new HashMap<>();

	public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }
	@Override public boolean method_5805() { return health > 0; }
	public class_1799 method_6118(class_1304 slot) { return stacks.getOrDefault(slot, class_1799.EMPTY); }
	public void method_5673(class_1304 slot, class_1799 stack) { stacks.put(slot, stack); }
	public class_1799 method_5998(class_1268 hand) { return stacks.getOrDefault(hand, class_1799.EMPTY); }
	public void setStackInHand(class_1268 hand, class_1799 stack) { stacks.put(hand, stack); }
	/**
	 * Targeting refuses only creative players here; Minecraft also weighs peaceful difficulty and
	 * damage immunity.
	 */
	public boolean method_18395(class_1309 target) { return !(target instanceof class_1657 player && player.creative); }
}

// Stand-in for Minecraft 1.21.5's ArrowEntity: a projectile that gives back an arrow.
package net.minecraft;

public class class_1667 extends class_1665 {
	public class_1667(class_1299<? extends class_1667> type, class_1937 world) { super(type, world); }
	@Override protected class_1799 method_7445() { return new class_1799(class_1802.field_8107); }
}

// Stand-in for Minecraft 1.21.5's Items: the arrow, registered as minecraft:arrow.
package net.minecraft;

public final class class_1802 {
	private static final class_5321<class_1792> ARROW = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("minecraft", "arrow"));
	public static final class_1792 field_8107 = class_2378.method_39197(class_7923.field_41178, ARROW, new class_1792(new class_1792.class_1793().method_63686(ARROW)));
}

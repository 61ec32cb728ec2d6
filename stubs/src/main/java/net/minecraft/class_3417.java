// Stand-in for Minecraft 1.21.5's SoundEvents: the arrow shot and the armour equip sounds.
package net.minecraft;

/**
 * Builds each sound as a bare minecraft id that is never registered, unlike Minecraft's
 * SoundEvents, which registers them.
 */
public final class class_3417 {
	public static final class_3414 field_14600 = of("entity.arrow.shoot");
	public static final class_3414 field_14581 = of("item.armor.equip_leather");
	public static final class_3414 field_15191 = of("item.armor.equip_chain");
	public static final class_3414 field_14862 = of("item.armor.equip_iron");
	public static final class_3414 field_15103 = of("item.armor.equip_diamond");
	public static final class_3414 field_21866 = of("item.armor.equip_netherite");

	private static class_3414 of(String path) { return new class_3414(class_2960.method_60655("minecraft", path)); }
}

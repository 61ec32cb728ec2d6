// Stand-in for Minecraft 1.21.5's ArmorMaterial: its values, kept as given.
package net.minecraft;

import java.util.Map;

public record class_1741(int durability, Map<class_8051, Integer> defense, int enchantability, class_3414 equipSound,
		float toughness, float knockbackResistance, class_6862<class_1792> repairIngredient, class_5321<?> assetId) {
}

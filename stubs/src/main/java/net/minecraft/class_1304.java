// Stand-in for Minecraft 1.21.5's EquipmentSlot: the chest slot.
package net.minecraft;

public enum class_1304 { field_6174 }

// Stand-in for Minecraft 1.21.5's Formatting: the colours the mod uses.
package net.minecraft;

public enum class_124 { field_1080, field_1068, field_1076, field_1075, field_1064, field_1060, field_1054, field_1063 }

// Stand-in for Minecraft 1.21.5's TooltipDisplayComponent: a type only.
package net.minecraft;

public class class_10712 {
}

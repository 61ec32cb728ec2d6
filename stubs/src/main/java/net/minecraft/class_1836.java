// Stand-in for Minecraft 1.21.5's TooltipType: basic or advanced.
package net.minecraft;

public record class_1836(boolean advanced) {
	public static final class_1836 BASIC = new class_1836(false), ADVANCED = new class_1836(true);
	public boolean method_8035() { return advanced; }
}

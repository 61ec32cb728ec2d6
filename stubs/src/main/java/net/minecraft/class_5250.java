// Stand-in for Minecraft 1.21.5's MutableText: a text whose colour can be set.
package net.minecraft;

public class class_5250 implements class_2561 {
	private final String string;
	private class_124 color;

	class_5250(String string) { this.string = string; }
	public class_5250 method_27692(class_124 color) { this.color = color; return this; }
	@Override public String string() { return string; }
	@Override public class_124 color() { return color; }
}

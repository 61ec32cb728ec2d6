// Stand-in for Minecraft 1.21.5's Text: a string with a colour.
package net.minecraft;

public interface class_2561 {
	static class_5250 method_43470(String string) { return new class_5250(string); }
	String string();
	class_124 color();
}

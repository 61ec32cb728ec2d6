// Stand-in for Minecraft 1.21.5's Random, on java.util.Random.
package net.minecraft;

public class class_5819 {
	private final java.util.Random random = new java.util.Random();

	public float method_43057() { return random.nextFloat(); }
}

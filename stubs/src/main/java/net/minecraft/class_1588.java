// Stand-in for Minecraft 1.21.5's HostileEntity: a zombie-sized hostile mob.
package net.minecraft;

public class class_1588 extends class_1309 {
	public class_1588(class_1937 world) { super(null, world); }
	@Override protected double eyeHeight() { return 1.74; }
}

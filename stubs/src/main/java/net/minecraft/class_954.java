// Stand-in for Minecraft 1.21.5's ArrowEntityRenderer: nothing draws.
package net.minecraft;

public class class_954 extends class_897<class_1667> {
	public class_954(class_5617.class_5618 context) { }
}

// Stand-in for Minecraft 1.21.5's Entity: a world, a position and a velocity; nothing moves by itself.
package net.minecraft;

public class class_1297 {
	private final class_1937 world;
	private final class_5819 random = new class_5819();
	public double x, y, z, velocityX, velocityY, velocityZ;
	public boolean silent;

	public class_1297(class_1299<?> type, class_1937 world) { this.world = world; }
	protected double eyeHeight() { return 0; }
	public class_1937 method_37908() { return world; }
	public double method_23317() { return x; }
	public double method_23318() { return y; }
	public double method_23321() { return z; }
	public double method_23320() { return y + eyeHeight(); }
	public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public void method_18800(double x, double y, double z) { velocityX = x; velocityY = y; velocityZ = z; }
	public void method_5803(boolean silent) { this.silent = silent; }
	/**
	 * Always true in this stub, whereas Minecraft's entity stops counting as alive once removed.
	 */
	public boolean method_5805() { return true; }
	public class_5819 method_59922() { return random; }
	public void method_5773() { }

	public double method_5858(class_1297 other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}
}

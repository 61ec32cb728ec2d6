// Stand-in for Minecraft 1.21.5's PersistentProjectileEntity: owner, damage, critical and the pickup stack.
package net.minecraft;

public abstract class class_1665 extends class_1297 {
	public class_1297 owner;
	public double damage = 2.0;
	public boolean critical;
	public final class_1799 pickupStack;

	protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
		super(type, world);
		pickupStack = method_7445();
	}

	public void method_7432(class_1297 owner) { this.owner = owner; }
	public void method_7438(double damage) { this.damage = damage; }
	public void method_7439(boolean critical) { this.critical = critical; }
	protected abstract class_1799 method_7445();
}

// Stand-in for Minecraft 1.21.5's PlayerEntity: creative or not, and the messages it was sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
	public boolean creative;
	public final List<Message> messages = new ArrayList<>();

	public class_1657(class_1937 world) { super(null, world); }
	@Override protected double eyeHeight() { return 1.62; }
	public void method_7353(class_2561 message, boolean overlay) { messages.add(new Message(message, overlay)); }
	@Override public void method_5773() { super.method_5773(); }

	public record Message(class_2561 text, boolean overlay) { }
}

// Stand-in for Minecraft 1.21.5's EntityRenderer: nothing draws.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
}

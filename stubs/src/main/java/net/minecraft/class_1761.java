// Stand-in for Minecraft 1.21.5's ItemGroup: a type only.
package net.minecraft;

public class class_1761 {
}

// Stand-in for Minecraft 1.21.5's ActionResult: success and pass.
package net.minecraft;

public enum class_1269 { field_5812, field_5811 }

package net.minecraft.util.math;

/** Stand-in for Minecraft 1.12.2's MathHelper. */
public class MathHelper
{
	/**
	 * Exact Math.sin and Math.cos here, not Minecraft's lookup table.
	 */
	public static float func_76126_a(float value) { return (float) Math.sin(value); }

	public static float func_76134_b(float value) { return (float) Math.cos(value); }
}

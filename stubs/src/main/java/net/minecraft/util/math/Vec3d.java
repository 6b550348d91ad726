package net.minecraft.util.math;

/** Stand-in for Minecraft 1.12.2's Vec3d. */
public class Vec3d
{
	public final double field_72450_a, field_72448_b, field_72449_c;

	public Vec3d(double x, double y, double z)
	{
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public double func_72438_d(Vec3d o) { return Math.sqrt((o.field_72450_a - field_72450_a) * (o.field_72450_a - field_72450_a) + (o.field_72448_b - field_72448_b) * (o.field_72448_b - field_72448_b) + (o.field_72449_c - field_72449_c) * (o.field_72449_c - field_72449_c)); }
}

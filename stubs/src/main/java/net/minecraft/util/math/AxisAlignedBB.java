package net.minecraft.util.math;

/** Stand-in for Minecraft 1.12.2's AxisAlignedBB: an immutable box. */
public class AxisAlignedBB
{
	public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		this.field_72340_a = Math.min(x1, x2);
		this.field_72338_b = Math.min(y1, y2);
		this.field_72339_c = Math.min(z1, z2);
		this.field_72336_d = Math.max(x1, x2);
		this.field_72337_e = Math.max(y1, y2);
		this.field_72334_f = Math.max(z1, z2);
	}

	/** setMaxY */
	public AxisAlignedBB func_186666_e(double y2) { return new AxisAlignedBB(field_72340_a, field_72338_b, field_72339_c, field_72336_d, y2, field_72334_f); }

	/** grow */
	public AxisAlignedBB func_72314_b(double x, double y, double z) { return new AxisAlignedBB(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z); }

	/** grow, the same on every axis */
	public AxisAlignedBB func_186662_g(double value) { return func_72314_b(value, value, value); }

	/** intersects */
	public boolean func_72326_a(AxisAlignedBB o)
	{
		return field_72340_a < o.field_72336_d && field_72336_d > o.field_72340_a && field_72338_b < o.field_72337_e && field_72337_e > o.field_72338_b && field_72339_c < o.field_72334_f && field_72334_f > o.field_72339_c;
	}

	/**
	 * calculateIntercept: where the segment from a to b first enters the box, or null. The slab method.
	 */
	public RayTraceResult func_72327_a(Vec3d a, Vec3d b)
	{
		double[] lo = { field_72340_a, field_72338_b, field_72339_c }, hi = { field_72336_d, field_72337_e, field_72334_f };
		double[] p = { a.field_72450_a, a.field_72448_b, a.field_72449_c }, d = { b.field_72450_a - p[0], b.field_72448_b - p[1], b.field_72449_c - p[2] };
		double t0 = 0, t1 = 1;
		for (int i = 0; i < 3; i++)
		{
			if (d[i] == 0)
			{
				if (p[i] < lo[i] || p[i] > hi[i])
					return null;
				continue;
			}
			double ta = (lo[i] - p[i]) / d[i], tb = (hi[i] - p[i]) / d[i];
			t0 = Math.max(t0, Math.min(ta, tb));
			t1 = Math.min(t1, Math.max(ta, tb));
			if (t0 > t1)
				return null;
		}
		// This stub's result holds only the hit point, while Minecraft's also records which face
		// of the box was entered.
		return new RayTraceResult(new Vec3d(p[0] + d[0] * t0, p[1] + d[1] * t0, p[2] + d[2] * t0));
	}

	@Override
	public String toString() { return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]"; }
}

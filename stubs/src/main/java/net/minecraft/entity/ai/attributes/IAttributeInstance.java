package net.minecraft.entity.ai.attributes;

/** Stand-in for Minecraft 1.12.2's IAttributeInstance: an attribute's value on one entity. */
public class IAttributeInstance
{
	private double baseValue;

	public IAttributeInstance(IAttribute attribute)
	{
		this.baseValue = attribute.func_111110_b();
	}

	public void func_111128_a(double value) { this.baseValue = value; }

	public double func_111126_e() { return baseValue; }
}

package net.minecraft.entity.ai.attributes;

/** Stand-in for Minecraft 1.12.2's IAttribute: an attribute with its default value. */
public class IAttribute
{
	private final double defaultValue;

	public IAttribute(double defaultValue)
	{
		this.defaultValue = defaultValue;
	}

	public double func_111110_b() { return defaultValue; }
}

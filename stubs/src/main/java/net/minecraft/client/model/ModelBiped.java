package net.minecraft.client.model;

/** Stand-in for Minecraft 1.12.2's ModelBiped. */
public class ModelBiped extends ModelBase
{
	public ModelBiped()
	{
	}
}

package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's EntityPlayerSP: the player at the keyboard, walking forward while W is held. */
public class EntityPlayerSP extends AbstractClientPlayer
{
	public EntityPlayerSP(World worldIn, String name)
	{
		super(worldIn, name);
	}

	/** onLivingUpdate: the forward key pushes the player where it faces, less in water, before it moves. */
	@Override
	public void func_70636_d()
	{
		if (Minecraft.func_71410_x().field_71474_y.field_74351_w.func_151470_d())
		{
			double push = this.func_70090_H() ? 0.02D : 0.1D;
			this.field_70159_w -= Math.sin(Math.toRadians(this.field_70177_z)) * push;
			this.field_70179_y += Math.cos(Math.toRadians(this.field_70177_z)) * push;
		}
		super.func_70636_d();
	}
}

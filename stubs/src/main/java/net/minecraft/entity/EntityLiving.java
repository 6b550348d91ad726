package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2's EntityLiving: AI task lists, set up at construction. */
public abstract class EntityLiving extends EntityLivingBase
{
	public EntityAITasks field_70714_bg;
	public EntityAITasks field_70715_bh;

	public EntityLiving(World worldIn)
	{
		super(worldIn);
		this.field_70714_bg = new EntityAITasks();
		this.field_70715_bh = new EntityAITasks();
		// The one world here plays both sides, so the AI is always set up.
		this.func_184651_r();
	}

	/** initEntityAI */
	protected void func_184651_r() { }

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110140_aT(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
	}

	@Override
	public void func_70636_d()
	{
		if (!this.func_70610_aX())
		{
			this.field_70715_bh.func_75774_a();
			this.field_70714_bg.func_75774_a();
		}
		super.func_70636_d();
		this.func_70623_bb();
	}

	/** canDespawn */
	protected boolean func_70692_ba() { return true; }

	/** despawnEntity: far from every player, a despawnable entity is removed. */
	protected void func_70623_bb()
	{
		if (!this.func_70692_ba())
			return;
		for (Entity e : this.field_70170_p.field_72996_f)
			if (e instanceof EntityPlayer && e.func_70032_d(this) < 128.0D)
				return;
		this.func_70106_y();
	}
}

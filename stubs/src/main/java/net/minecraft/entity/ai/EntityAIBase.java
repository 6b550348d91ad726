package net.minecraft.entity.ai;

/** Stand-in for Minecraft 1.12.2's EntityAIBase: a task that runs while it should. */
public abstract class EntityAIBase
{
	public abstract boolean func_75250_a();

	public void func_75246_d() { }
}

package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.12.2's EntityAITasks: the tasks by priority, lowest first. */
public class EntityAITasks
{
	public static class EntityAITaskEntry
	{
		public final int field_75731_b;
		public final EntityAIBase field_75733_a;

		EntityAITaskEntry(int priority, EntityAIBase task)
		{
			this.field_75731_b = priority;
			this.field_75733_a = task;
		}
	}

	public final List<EntityAITaskEntry> field_75782_a = new ArrayList<EntityAITaskEntry>();

	public void func_75776_a(int priority, EntityAIBase task)
	{
		int i = 0;
		while (i < field_75782_a.size() && field_75782_a.get(i).field_75731_b <= priority)
			i++;
		field_75782_a.add(i, new EntityAITaskEntry(priority, task));
	}

	/** onUpdateTasks: each task that should run, runs. */
	public void func_75774_a()
	{
		// Each due task runs every tick, unlike the game, which also checks a tick rate and mutex
		// bits and calls start and reset.
		for (EntityAITaskEntry entry : new ArrayList<EntityAITaskEntry>(field_75782_a))
			if (entry.field_75733_a.func_75250_a())
				entry.field_75733_a.func_75246_d();
	}
}

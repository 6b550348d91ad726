package net.minecraft.network.datasync;

/** Stand-in for Minecraft 1.12.2's DataParameter: the key of one synced value. */
public class DataParameter<T>
{
	private final int id;

	public DataParameter(int id)
	{
		this.id = id;
	}

	public int func_187155_a() { return id; }
}

package net.minecraft.network.datasync;

/** Stand-in for Minecraft 1.12.2's DataParameter: the key of one synced value. */
public class DataParameter<T>
{
	private final int id;
	private final DataSerializer<T> serializer;

	public DataParameter(int id, DataSerializer<T> serializer)
	{
		this.id = id;
		this.serializer = serializer;
	}

	public int func_187155_a() { return id; }

	public DataSerializer<T> func_187156_b() { return serializer; }
}

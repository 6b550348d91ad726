package net.minecraft.network.datasync;

/** Stand-in for Minecraft 1.12.2's DataSerializers. */
public class DataSerializers
{
	/**
	 * Empty markers that never read or write, unlike the game's serializers.
	 */
	public static final DataSerializer<Byte> field_187191_a = new DataSerializer<Byte>() {};
	public static final DataSerializer<Integer> field_187192_b = new DataSerializer<Integer>() {};
	public static final DataSerializer<Float> field_187193_c = new DataSerializer<Float>() {};
}

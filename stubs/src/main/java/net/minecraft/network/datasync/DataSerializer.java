package net.minecraft.network.datasync;

/** Stand-in for Minecraft 1.12.2's DataSerializer: the type of a synced value. */
public interface DataSerializer<T>
{
}

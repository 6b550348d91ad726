package net.minecraft.client.resources;

import java.io.InputStream;

/** Stand-in for Minecraft 1.12.2's IResource. */
public interface IResource
{
	InputStream func_110527_b();
}

package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft 1.12.2's IResourceManager: finds assets/DOMAIN/PATH on the class path, as the game finds them in a mod's jar. */
public class IResourceManager
{
	public IResource func_110536_a(ResourceLocation location) throws IOException
	{
		final InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("assets/" + location.func_110624_b() + "/" + location.func_110623_a());
		if (in == null)
			throw new FileNotFoundException(location.toString());
		return new IResource()
		{
			@Override
			public InputStream func_110527_b() { return in; }
		};
	}
}

package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Forge 1.12.2's IForgeRegistry: entries by registry name, each name once. */
public class IForgeRegistry<V extends IForgeRegistryEntry<V>>
{
	private final String kind;
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();

	public IForgeRegistry(String kind) { this.kind = kind; }

	public void register(V value)
	{
		ResourceLocation key = value.getRegistryName();
		if (key == null)
			throw new NullPointerException("Can't use a null-name for the registry, object " + value);
		if (entries.containsKey(key))
			throw new IllegalArgumentException("The name " + key + " has been registered twice");
		entries.put(key, value);
		Main.say("registered " + kind + " " + key);
	}

	@SafeVarargs
	public final void registerAll(V... values)
	{
		for (V value : values)
			register(value);
	}

	/**
	 * Unknown names give null here, while Forge gives the registry's default, such as air for
	 * blocks.
	 */
	public V getValue(ResourceLocation key) { return entries.get(key); }
}

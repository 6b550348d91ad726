package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Stand-in for Minecraft 1.12.2's EntityDataManager: keeps an entity's synced values. Keys are made per
 * class with ids counted up the class chain; a key must be registered once before it is read or set.
 */
public class EntityDataManager
{
	private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<Class<?>, Integer>();

	private final Map<DataParameter<?>, Object> entries = new HashMap<DataParameter<?>, Object>();

	public EntityDataManager(Entity entity)
	{
	}

	public static synchronized <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer)
	{
		int id = 0;
		for (Class<?> c = clazz; c != null; c = c.getSuperclass())
			if (NEXT_ID.containsKey(c))
			{
				id = NEXT_ID.get(c);
				break;
			}
		NEXT_ID.put(clazz, id + 1);
		return new DataParameter<T>(id);
	}

	/** register */
	public <T> void func_187214_a(DataParameter<T> key, T value)
	{
		if (entries.containsKey(key))
			throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
		entries.put(key, value);
	}

	/** get */
	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key)
	{
		if (!entries.containsKey(key))
			throw new IllegalArgumentException("Unregistered data parameter " + key.func_187155_a());
		return (T) entries.get(key);
	}

	/** set */
	public <T> void func_187227_b(DataParameter<T> key, T value)
	{
		func_187225_a(key);
		entries.put(key, value);
	}
}

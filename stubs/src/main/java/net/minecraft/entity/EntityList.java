package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Minecraft 1.12.2's EntityList: the registered entity classes by name. */
public class EntityList
{
	public static final Map<ResourceLocation, Class<? extends Entity>> REGISTRY = new LinkedHashMap<ResourceLocation, Class<? extends Entity>>();

	public static ResourceLocation func_191306_a(Class<? extends Entity> entityClass)
	{
		for (Map.Entry<ResourceLocation, Class<? extends Entity>> e : REGISTRY.entrySet())
			if (e.getValue() == entityClass)
				return e.getKey();
		return null;
	}

	static String nameOf(Entity entity)
	{
		if (entity instanceof EntityPlayer)
			return ((EntityPlayer) entity).getName();
		ResourceLocation key = func_191306_a(entity.getClass());
		return key == null ? entity.getClass().getSimpleName() : key.func_110623_a();
	}
}

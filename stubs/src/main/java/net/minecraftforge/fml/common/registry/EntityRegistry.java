package net.minecraftforge.fml.common.registry;

import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Forge 1.12.2's EntityRegistry: a mod's entities by name, each name once. */
public class EntityRegistry
{
	/**
	 * Ignores the tracking arguments, which Forge uses to sync the entity.
	 */
	public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		if (EntityList.REGISTRY.containsKey(registryName))
			throw new IllegalArgumentException("Entity " + registryName + " is already registered");
		EntityList.REGISTRY.put(registryName, entityClass);
		Main.say("registered entity " + registryName + " #" + id + " " + entityClass.getSimpleName());
	}
}

/*
 * Registers the mod's twenty custom entity classes with Forge, each under a resource-location name
 * in the mod id and a numeric id taken from a shared counter. initEntities calls registerEntity
 * once per class in a fixed order, and registerEntity reads and then increments nextEntityID, so
 * the first class gets id 0, the next 1, and so on up to 19. Because ids follow call order,
 * inserting or reordering a line shifts the id of every class after it. initEntities should run
 * only once, since a second call would keep counting from 20 and register the same names again.
 */
package fr.zenlania.cloverworld.common.handlers.gamecontent;

import fr.zenlania.cloverworld.common.core.CloverWorldMod;
import fr.zenlania.cloverworld.common.entity.fx.EntityBlackHole;
import fr.zenlania.cloverworld.common.entity.fx.EntityDarkSphere;
import fr.zenlania.cloverworld.common.entity.fx.EntityDomeShield;
import fr.zenlania.cloverworld.common.entity.fx.EntityDragonHead;
import fr.zenlania.cloverworld.common.entity.fx.EntityElectricitySpark;
import fr.zenlania.cloverworld.common.entity.fx.EntitySwordSlash;
import fr.zenlania.cloverworld.common.entity.fx.EntityTeleportationPortail;
import fr.zenlania.cloverworld.common.entity.fx.EntityTornadoFil;
import fr.zenlania.cloverworld.common.entity.fx.EntityWaterPunch;
import fr.zenlania.cloverworld.common.entity.fx.EntityWaterTourbillon;
import fr.zenlania.cloverworld.common.entity.mobs.EntityCat;
import fr.zenlania.cloverworld.common.entity.mobs.EntityCloneFil;
import fr.zenlania.cloverworld.common.entity.mobs.EntitySnakeWater;
import fr.zenlania.cloverworld.common.entity.projectiles.EntityBlackHoleImpact;
import fr.zenlania.cloverworld.common.entity.projectiles.EntityBlackHoleProjectile;
import fr.zenlania.cloverworld.common.entity.projectiles.EntityDarkSpirit;
import fr.zenlania.cloverworld.common.entity.projectiles.EntityFilProjectile;
import fr.zenlania.cloverworld.common.entity.projectiles.EntityFilProjectilePluie;
import fr.zenlania.cloverworld.common.entity.projectiles.EntitySwordSlashProjectile;
import fr.zenlania.cloverworld.common.entity.projectiles.EntityWaterHammer;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public class EntityHandler{
	
	/**
	 * Next id to hand out; it starts at 0 and only registerEntity advances it.
	 */
	private static int nextEntityID = 0;
	
	/**
	 * Registers each entity of the mod under its name, each with its own id.
	 */
	public static void initEntities(){
		registerEntity(EntityBlackHole.class, "black_hole");
		registerEntity(EntityBlackHoleImpact.class, "black_hole_impact");
		registerEntity(EntityDarkSphere.class, "dark_sphere");
		registerEntity(EntityDomeShield.class, "dome_shield");
		registerEntity(EntityDragonHead.class, "dragon_head");
		registerEntity(EntityElectricitySpark.class, "electricity_spark");
		registerEntity(EntitySwordSlash.class, "sword_slash");
		registerEntity(EntityTeleportationPortail.class, "teleportation_portail");
		registerEntity(EntityTornadoFil.class, "tornado_fil");
		registerEntity(EntityWaterHammer.class, "water_hammer");
		registerEntity(EntityWaterPunch.class, "water_punch");
		registerEntity(EntityWaterTourbillon.class, "water_tourbillon");
		registerEntity(EntityCat.class, "cat");
		registerEntity(EntityCloneFil.class, "clone_fil");
		registerEntity(EntitySnakeWater.class, "snake_water");
		registerEntity(EntityBlackHoleProjectile.class, "black_hole_projectile");
		registerEntity(EntityDarkSpirit.class, "dark_spirit");
		registerEntity(EntityFilProjectile.class, "fil_projectile");
		registerEntity(EntityFilProjectilePluie.class, "fil_projectile_pluie");
		registerEntity(EntitySwordSlashProjectile.class, "sword_slash_projectile");
	} 
	
	private static void registerEntity(Class<? extends Entity> entityClass, String name){
		// The post-increment passes the current counter and then bumps it, so ids stay unique
		// within one run. The name serves both as the path of the registry key and as the entity
		// name. The last arguments give a tracking range of 64, an update frequency of 1 and
		// velocity updates turned on.
		EntityRegistry.registerModEntity(new ResourceLocation(CloverWorldMod.MODID, name), entityClass, name, nextEntityID++, CloverWorldMod.instance, 64, 1, true);
	}
}

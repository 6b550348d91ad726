/*
 * An EntityFX that adds a public float angle; its constructor just hands the world up.
 */
package fr.zenlania.cloverworld.common.entity.fx;

import net.minecraft.world.World;

public class EntitySwordSlash extends EntityFX {
	
    public float angle;
    
	public EntitySwordSlash(World worldIn) {
		super(worldIn);
	}
}

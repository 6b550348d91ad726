package api.player.model;

import net.minecraft.entity.Entity;

/** Stand-in for PlayerAPI's ModelPlayerBase: a mod's hooks into the player model. */
public class ModelPlayerBase
{
	protected final ModelPlayerAPI modelPlayerAPI;

	public ModelPlayerBase(ModelPlayerAPI modelPlayerAPI)
	{
		this.modelPlayerAPI = modelPlayerAPI;
	}

	public void render(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		modelPlayerAPI.render(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, modelPlayerAPI.indexOf(this) + 1);
	}
}

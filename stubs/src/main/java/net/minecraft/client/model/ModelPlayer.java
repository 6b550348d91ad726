package net.minecraft.client.model;

import api.player.model.ModelPlayerAPI;

import net.minecraft.entity.Entity;

/** Stand-in for Minecraft 1.12.2's ModelPlayer, as PlayerAPI patches it: drawing goes through the registered bases. */
public class ModelPlayer extends ModelBiped
{
	private ModelPlayerAPI api;

	@Override
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		if (api == null)
			api = new ModelPlayerAPI(this);
		api.render(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, 0);
	}

	/** The model's own drawing. */
	public void localRender(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}
}

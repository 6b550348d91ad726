package net.minecraft.client.model;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;

/** Stand-in for Minecraft 1.12.2's ModelBase: drawing it prints the model and its texture. */
public abstract class ModelBase
{
	public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		Main.say("model " + getClass().getSimpleName() + " " + Minecraft.func_71410_x().field_71446_o.boundTexture);
	}
}

package net.minecraftforge.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

/** Stand-in for Forge 1.12.2's RenderingRegistry: at init, a renderer instance goes straight to the render manager. */
public class RenderingRegistry
{
	public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render<? extends Entity> renderer)
	{
		Minecraft.func_71410_x().func_175598_ae().field_78729_o.put(entityClass, renderer);
		Main.say("registered renderer " + entityClass.getSimpleName() + " -> " + renderer.getClass().getSimpleName());
	}
}

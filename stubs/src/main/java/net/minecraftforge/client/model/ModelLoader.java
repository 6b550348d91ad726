package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

/** Stand-in for Forge 1.12.2's ModelLoader: the model of each item and metadata. The model file must be in the jar. */
public class ModelLoader
{
	public static final Map<String, ModelResourceLocation> MODELS = new HashMap<String, ModelResourceLocation>();

	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model)
	{
		MODELS.put(item.getRegistryName() + "@" + metadata, model);
		String path = "assets/" + model.func_110624_b() + "/models/item/" + model.func_110623_a() + ".json";
		Main.say("model registered " + model + (Thread.currentThread().getContextClassLoader().getResource(path) == null ? " (missing " + path + ")" : ""));
	}
}

package net.minecraft.client.renderer.texture;

/** Stand-in for Minecraft 1.12.2's ITextureObject: a texture with a GL name. */
public interface ITextureObject
{
	int func_110552_b();
}

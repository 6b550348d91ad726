package net.minecraft.client.renderer.entity;

import java.nio.FloatBuffer;

import api.player.render.RenderPlayerAPI;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.main.Main;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Stand-in for Minecraft 1.12.2's RenderPlayer, as PlayerAPI patches it: drawing and the pre-render
 * callback go through the registered bases. The scale the callbacks leave on the GL matrix is printed.
 */
public class RenderPlayer extends Render<AbstractClientPlayer>
{
	private static final ResourceLocation SKIN = new ResourceLocation("textures/entity/steve.png");
	private final ModelPlayer model = new ModelPlayer();
	private RenderPlayerAPI api;

	public RenderPlayer(RenderManager renderManager)
	{
		super(renderManager);
	}

	@Override
	public void func_76986_a(AbstractClientPlayer entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		if (api == null)
			api = new RenderPlayerAPI(this);
		api.doRender(entity, x, y, z, entityYaw, partialTicks, 0);
	}

	/** The renderer's own drawing: the callbacks, then the model. */
	public void localDoRender(AbstractClientPlayer entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		float[] before = scale();
		api.preRenderCallback(entity, partialTicks, 0);
		float[] after = scale();
		Main.say(String.format("model player scale=%.2f,%.2f,%.2f", after[0] / before[0], after[1] / before[1], after[2] / before[2]));
		this.func_180548_c(entity);
		model.func_78088_a(entity, 0.0F, 0.0F, entity.field_70173_aa + partialTicks, entity.field_70177_z, entity.field_70125_A, 0.0625F);
		GL11.glPopMatrix();
	}

	public void localPreRenderCallback(AbstractClientPlayer entity, float partialTicks)
	{
		GL11.glScalef(0.9375F, 0.9375F, 0.9375F);
	}

	/** The lengths of the model-view matrix's three axes. */
	private static float[] scale()
	{
		FloatBuffer m = BufferUtils.createFloatBuffer(16);
		GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, m);
		float[] s = new float[3];
		for (int i = 0; i < 3; i++)
			s[i] = (float) Math.sqrt(m.get(i * 4) * m.get(i * 4) + m.get(i * 4 + 1) * m.get(i * 4 + 1) + m.get(i * 4 + 2) * m.get(i * 4 + 2));
		return s;
	}

	@Override
	protected ResourceLocation func_110775_a(AbstractClientPlayer entity)
	{
		return SKIN;
	}
}

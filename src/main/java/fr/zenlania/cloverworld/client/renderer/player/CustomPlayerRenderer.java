/*
 * Shrinks players whose synced race ID is 2 when they are drawn, using RenderPlayerAPI's hooks.
 * Other players, and doRender, go through the base renderer unchanged.
 */
package fr.zenlania.cloverworld.client.renderer.player;

import api.player.render.RenderPlayerAPI;
import api.player.render.RenderPlayerBase;

import fr.zenlania.cloverworld.common.core.CommonProxy;

import net.minecraft.client.entity.AbstractClientPlayer;

import org.lwjgl.opengl.GL11;

public class CustomPlayerRenderer extends RenderPlayerBase {

	public CustomPlayerRenderer(RenderPlayerAPI renderPlayerAPI) {
		super(renderPlayerAPI);
	}

    @Override
    public void preRenderCallback(AbstractClientPlayer player, float partialTicks)
    {
        super.preRenderCallback(player, partialTicks);
        
        // Scaling after the base callback composes with its transform. A race-2 player is drawn at
        // 68% of normal width and depth and 62% of normal height.
        if (CommonProxy.getRaceID(player) == 2)
        	GL11.glScalef(0.68F, 0.62F, 0.68F);
        
    }
	
	@Override
	public void doRender(AbstractClientPlayer player, double x,
			double y, double z, float yaw, float partialTicks) {
		super.doRender(player, x, y, z, yaw, partialTicks);
	}
}

package api.player.render;

import net.minecraft.client.entity.AbstractClientPlayer;

/** Stand-in for PlayerAPI's RenderPlayerBase: a mod's hooks into the player renderer. */
public class RenderPlayerBase
{
	protected final RenderPlayerAPI renderPlayerAPI;

	public RenderPlayerBase(RenderPlayerAPI renderPlayerAPI)
	{
		this.renderPlayerAPI = renderPlayerAPI;
	}

	public void preRenderCallback(AbstractClientPlayer player, float partialTicks)
	{
		renderPlayerAPI.preRenderCallback(player, partialTicks, renderPlayerAPI.indexOf(this) + 1);
	}

	public void doRender(AbstractClientPlayer player, double x, double y, double z, float yaw, float partialTicks)
	{
		renderPlayerAPI.doRender(player, x, y, z, yaw, partialTicks, renderPlayerAPI.indexOf(this) + 1);
	}
}

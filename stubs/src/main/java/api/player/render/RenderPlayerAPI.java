package api.player.render;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.RenderPlayer;

/**
 * Stand-in for PlayerAPI's RenderPlayerAPI: mods register render bases by id; each player renderer gets
 * one base of each class, and its drawing goes through them.
 */
public class RenderPlayerAPI
{
	private static final Map<String, Class<?>> BASES = new LinkedHashMap<String, Class<?>>();

	public final RenderPlayer renderPlayer;
	private final List<RenderPlayerBase> bases = new ArrayList<RenderPlayerBase>();

	public static void register(String id, Class<?> baseClass)
	{
		BASES.put(id, baseClass);
		Main.say("playerapi renderer " + id + " " + baseClass.getSimpleName());
	}

	public RenderPlayerAPI(RenderPlayer renderPlayer)
	{
		this.renderPlayer = renderPlayer;
		for (Class<?> c : BASES.values())
			try
			{
				bases.add((RenderPlayerBase) c.getConstructor(RenderPlayerAPI.class).newInstance(this));
			}
			catch (ReflectiveOperationException e)
			{
				throw new RuntimeException("Cannot make the render base " + c.getName(), e);
			}
	}

	/** The first base's doRender, whose super reaches the next base and, last, the renderer's own. */
	public void doRender(AbstractClientPlayer player, double x, double y, double z, float yaw, float partialTicks, int index)
	{
		if (index < bases.size())
			bases.get(index).doRender(player, x, y, z, yaw, partialTicks);
		else
			renderPlayer.localDoRender(player, x, y, z, yaw, partialTicks);
	}

	public void preRenderCallback(AbstractClientPlayer player, float partialTicks, int index)
	{
		if (index < bases.size())
			bases.get(index).preRenderCallback(player, partialTicks);
		else
			renderPlayer.localPreRenderCallback(player, partialTicks);
	}

	int indexOf(RenderPlayerBase base) { return bases.indexOf(base); }
}

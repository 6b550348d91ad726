package api.player.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.entity.Entity;

/** Stand-in for PlayerAPI's ModelPlayerAPI: mods register model bases by id; the player model draws through them. */
public class ModelPlayerAPI
{
	private static final Map<String, Class<?>> BASES = new LinkedHashMap<String, Class<?>>();

	public final ModelPlayer modelPlayer;
	private final List<ModelPlayerBase> bases = new ArrayList<ModelPlayerBase>();

	public static void register(String id, Class<?> baseClass)
	{
		BASES.put(id, baseClass);
		Main.say("playerapi model " + id + " " + baseClass.getSimpleName());
	}

	public ModelPlayerAPI(ModelPlayer modelPlayer)
	{
		this.modelPlayer = modelPlayer;
		for (Class<?> c : BASES.values())
			try
			{
				bases.add((ModelPlayerBase) c.getConstructor(ModelPlayerAPI.class).newInstance(this));
			}
			catch (ReflectiveOperationException e)
			{
				throw new RuntimeException("Cannot make the model base " + c.getName(), e);
			}
	}

	public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, int index)
	{
		if (index < bases.size())
			bases.get(index).render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		else
			modelPlayer.localRender(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}

	int indexOf(ModelPlayerBase base) { return bases.indexOf(base); }
}

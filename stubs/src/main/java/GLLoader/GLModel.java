package GLLoader;

import net.minecraft.client.main.Main;

/** Stand-in for GLLoader's GLModel, an OBJ model renderer: it keeps its path and draws nothing. */
public class GLModel
{
	public final String path;

	public GLModel(String path)
	{
		this.path = path;
	}

	/** Draws the model's parts picked by the bit mask (0: all). */
	public void render(int parts)
	{
		Main.say("model " + path);
	}
}

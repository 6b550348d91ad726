package net.minecraft.client;

import java.io.File;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.main.Main;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.shader.Framebuffer;

/** Stand-in for Minecraft 1.12.2's Minecraft: the client and what it holds. */
public class Minecraft
{
	private static Minecraft instance;

	public EntityPlayerSP field_71439_g;
	public WorldClient field_71441_e;
	public final File field_71412_D;
	public final TextureManager field_71446_o;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final ParticleManager field_71452_i = new ParticleManager();
	public final EntityRenderer field_71460_t = new EntityRenderer(this);
	public final GameSettings field_71474_y = new GameSettings();
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	public boolean field_71415_G = true;
	public GuiScreen field_71462_r;
	private final IResourceManager resourceManager = new IResourceManager();
	private final RenderManager renderManager;
	private Framebuffer framebuffer;

	public Minecraft(File gameDir)
	{
		instance = this;
		this.field_71412_D = gameDir;
		this.field_71446_o = new TextureManager(resourceManager);
		this.renderManager = new RenderManager(field_71446_o);
	}

	public static Minecraft func_71410_x() { return instance; }

	public TextureManager func_110434_K() { return field_71446_o; }

	public IResourceManager func_110442_L() { return resourceManager; }

	public RenderManager func_175598_ae() { return renderManager; }

	/**
	 * Made on first use at the display size of that moment, whereas Minecraft builds its
	 * framebuffer while starting up.
	 */
	public Framebuffer func_147110_a()
	{
		if (framebuffer == null)
			framebuffer = new Framebuffer(field_71443_c, field_71440_d);
		return framebuffer;
	}

	/** addScheduledTask: on the game's own thread, as here, the task runs at once. */
	public void func_152344_a(Runnable runnableToSchedule)
	{
		runnableToSchedule.run();
	}

	/** displayGuiScreen: the old screen closes, the new one opens with the keys let go; null goes back to the game. */
	public void func_147108_a(GuiScreen guiScreenIn)
	{
		if (this.field_71462_r != null)
			this.field_71462_r.func_146281_b();
		this.field_71462_r = guiScreenIn;
		// Unlike Minecraft, a null screen never becomes the main menu or the game-over screen, and
		// the mouse is neither grabbed nor let go; only the focus flag changes.
		if (guiScreenIn != null)
		{
			KeyBinding.func_74506_a();
			this.field_71415_G = false;
			ScaledResolution sr = new ScaledResolution(this);
			guiScreenIn.func_146280_a(this, sr.func_78326_a(), sr.func_78328_b());
			Main.say("screen " + guiScreenIn.getClass().getSimpleName());
		}
		else
		{
			this.field_71415_G = true;
			Main.say("screen none");
		}
	}
}

/*
 * Client-side setup for the mod, run through the CommonProxy hooks it overrides.
 * registerEntityRenderer pairs each custom entity class with a renderer. initGifs turns a GIF
 * resource into frames and a dynamic texture, and registerNewPlayerRenders hooks the custom player
 * renderer and model into the player APIs. initKeyBindings creates and registers four key
 * bindings. The results live in public static fields for other client code to read, and each stays
 * null until its init method has run without failing.
 */
package fr.zenlania.cloverworld.client.core;

import api.player.model.ModelPlayerAPI;
import api.player.render.RenderPlayerAPI;

import at.dhyan.open_imaging.GifDecoder;

import fr.zenlania.cloverworld.client.model.player.CustomPlayerModel;
import fr.zenlania.cloverworld.client.renderer.entity.fx.RendererBlackHole;
import fr.zenlania.cloverworld.client.renderer.entity.fx.RendererDarkSphere;
import fr.zenlania.cloverworld.client.renderer.entity.fx.RendererDomeShield;
import fr.zenlania.cloverworld.client.renderer.entity.fx.RendererDragonHead;
import fr.zenlania.cloverworld.client.renderer.entity.fx.RendererElectricitySpark;
import fr.zenlania.cloverworld.client.renderer.entity.fx.RendererSwordSlash;
import fr.zenlania.cloverworld.client.renderer.entity.fx.RendererTeleportationPortail;
import fr.zenlania.cloverworld.client.renderer.entity.fx.RendererTornadoFil;
import fr.zenlania.cloverworld.client.renderer.entity.fx.RendererWaterHammer;
import fr.zenlania.cloverworld.client.renderer.entity.fx.RendererWaterTourbillon;
import fr.zenlania.cloverworld.client.renderer.entity.mobs.RendererCat;
import fr.zenlania.cloverworld.client.renderer.entity.mobs.RendererCloneFil;
import fr.zenlania.cloverworld.client.renderer.entity.mobs.RendererSnakeWater;
import fr.zenlania.cloverworld.client.renderer.entity.projectiles.RendererBlackHoleImpact;
import fr.zenlania.cloverworld.client.renderer.entity.projectiles.RendererBlackHoleProjectile;
import fr.zenlania.cloverworld.client.renderer.entity.projectiles.RendererDarkSpirit;
import fr.zenlania.cloverworld.client.renderer.entity.projectiles.RendererFilProjectile;
import fr.zenlania.cloverworld.client.renderer.entity.projectiles.RendererFilProjectilePluie;
import fr.zenlania.cloverworld.client.renderer.entity.projectiles.RendererSwordSlashProjectile;
import fr.zenlania.cloverworld.client.renderer.entity.projectiles.RendererWaterPunch;
import fr.zenlania.cloverworld.client.renderer.player.CustomPlayerRenderer;
import fr.zenlania.cloverworld.client.utils.InGameTextureHandler;
import fr.zenlania.cloverworld.common.core.CommonProxy;
import fr.zenlania.cloverworld.common.entity.fx.EntityBlackHole;
import fr.zenlania.cloverworld.common.entity.fx.EntityDarkSphere;
import fr.zenlania.cloverworld.common.entity.fx.EntityDomeShield;
import fr.zenlania.cloverworld.common.entity.fx.EntityDragonHead;
import fr.zenlania.cloverworld.common.entity.fx.EntityElectricitySpark;
import fr.zenlania.cloverworld.common.entity.fx.EntitySwordSlash;
import fr.zenlania.cloverworld.common.entity.fx.EntityTeleportationPortail;
import fr.zenlania.cloverworld.common.entity.fx.EntityTornadoFil;
import fr.zenlania.cloverworld.common.entity.fx.EntityWaterPunch;
import fr.zenlania.cloverworld.common.entity.fx.EntityWaterTourbillon;
import fr.zenlania.cloverworld.common.entity.mobs.EntityCat;
import fr.zenlania.cloverworld.common.entity.mobs.EntityCloneFil;
import fr.zenlania.cloverworld.common.entity.mobs.EntitySnakeWater;
import fr.zenlania.cloverworld.common.entity.projectiles.EntityBlackHoleImpact;
import fr.zenlania.cloverworld.common.entity.projectiles.EntityBlackHoleProjectile;
import fr.zenlania.cloverworld.common.entity.projectiles.EntityDarkSpirit;
import fr.zenlania.cloverworld.common.entity.projectiles.EntityFilProjectile;
import fr.zenlania.cloverworld.common.entity.projectiles.EntityFilProjectilePluie;
import fr.zenlania.cloverworld.common.entity.projectiles.EntitySwordSlashProjectile;
import fr.zenlania.cloverworld.common.entity.projectiles.EntityWaterHammer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import org.apache.commons.io.FileUtils;
import org.lwjgl.input.Keyboard;

public class ClientProxy extends CommonProxy 
{
	/**
	 * Each binding is null until initKeyBindings assigns it. After that, the same instance is the
	 * one registered with ClientRegistry, so readers of this field see the registered binding.
	 */
	public static KeyBinding keyBindStats;
	public static KeyBinding keyBindSpell;
	public static KeyBinding keyBindWheel;
	public static KeyBinding keyBindRecharge;
	/**
	 * Set by initGifs to the first decoded frame. It is the same object as auraPPlanImages[0] and
	 * is the image dynTexturePPlanAura is built from.
	 */
	public static BufferedImage gifEffectFrame;

	/**
	 * Holds one entry per GIF frame, in the order the decoder numbers them. It is still null if
	 * initGifs failed before the frame count was known.
	 */
	public static BufferedImage[] auraPPlanImages;
	/**
	 * Built from gifEffectFrame only, so at creation it shows the first frame of the animation.
	 */
	public static DynamicTexture dynTexturePPlanAura;
	/**
	 * Wraps dynTexturePPlanAura together with the object returned by func_110434_K(). It is null
	 * if any earlier step in initGifs threw.
	 */
	public static InGameTextureHandler igTexturePPlanAura;

	//Répertoire dans le dossier temporaire du système
	public static File hxhTmpDirectory;

	@Override
	public void registerEntityRenderer()
	{
		// One render manager is fetched once and passed to every renderer below, so all twenty
		// handlers share the same instance.
		RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
		RenderingRegistry.registerEntityRenderingHandler(EntityBlackHole.class, new RendererBlackHole(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityBlackHoleImpact.class, new RendererBlackHoleImpact(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityDarkSphere.class, new RendererDarkSphere(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityDomeShield.class, new RendererDomeShield(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityDragonHead.class, new RendererDragonHead(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityElectricitySpark.class, new RendererElectricitySpark(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntitySwordSlash.class, new RendererSwordSlash(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityTeleportationPortail.class, new RendererTeleportationPortail(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityTornadoFil.class, new RendererTornadoFil(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityWaterHammer.class, new RendererWaterHammer(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityWaterPunch.class, new RendererWaterPunch(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityWaterTourbillon.class, new RendererWaterTourbillon(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityCat.class, new RendererCat(renderManager));
		// Unlike the others, this renderer also takes a fresh ModelBiped and the value 0.5F as
		// constructor arguments.
		RenderingRegistry.registerEntityRenderingHandler(EntityCloneFil.class, new RendererCloneFil(renderManager, new ModelBiped(), 0.5F));
		RenderingRegistry.registerEntityRenderingHandler(EntitySnakeWater.class, new RendererSnakeWater(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityBlackHoleProjectile.class, new RendererBlackHoleProjectile(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityDarkSpirit.class, new RendererDarkSpirit(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityFilProjectile.class, new RendererFilProjectile(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntityFilProjectilePluie.class, new RendererFilProjectilePluie(renderManager));
		RenderingRegistry.registerEntityRenderingHandler(EntitySwordSlashProjectile.class, new RendererSwordSlashProjectile(renderManager));
	}

	@Override
	public void initGifs()
	{
		// The whole loading sequence sits in one try block. Any failure, such as a missing
		// resource, an I/O error or a GIF with no frames, is printed and swallowed. This can leave
		// later fields null while earlier ones, like the directory, are already set.
		try
		{
			System.out.println("Tried here");
			// The directory is resolved under the JVM's java.io.tmpdir, so its location depends on
			// the system running the game.
			hxhTmpDirectory = new File(System.getProperty("java.io.tmpdir") + "/cloverworld");
			// Deleting a leftover directory first means each run starts from an empty folder
			// rather than piling up old temp GIFs.
			if (hxhTmpDirectory.exists())
				FileUtils.deleteDirectory(hxhTmpDirectory); //Suppression de l'ancien dossier au cas où il y serait toujours
			// If mkdirs returns false, only a message is printed. File.createTempFile below then
			// throws an IOException because the directory is missing, which ends up in the catch.
			if (hxhTmpDirectory.mkdirs())
				System.out.println("Successfully created hxh tmp directory");
			else
				System.out.println("Could not create hxh tmp directory");

			//texture de l'aura permanente de Pplan
			ResourceLocation resLoc = new ResourceLocation("cloverworldmod", "textures/sprites/fx/aura_pplan.gif");
			// createTempFile adds a unique part between the "aura_pplan" prefix and ".gif" suffix,
			// so repeated calls never overwrite each other.
			File gifTempFile = File.createTempFile("aura_pplan", ".gif", hxhTmpDirectory);
			// The file is removed only when the JVM exits normally. Until then it stays inside
			// hxhTmpDirectory.
			gifTempFile.deleteOnExit();
			// The resource stream is copied to disk first, and the decoder below then reads the
			// file's bytes back in full.
			FileUtils.copyInputStreamToFile(Minecraft.func_71410_x().func_110442_L().func_110536_a(resLoc).func_110527_b(), gifTempFile);        
			// GifDecoder.read works on the complete byte array, so the whole file is in memory
			// before any frame is produced.
			GifDecoder.GifImage gifImage = GifDecoder.read(Files.readAllBytes(gifTempFile.toPath()));
			int frameCount = gifImage.getFrameCount();
			auraPPlanImages = new BufferedImage[frameCount];
			// Each frame is fetched by index from 0 to frameCount - 1. For example, a 12-frame GIF
			// fills slots 0 through 11.
			for(int i = 0; i < frameCount;++i)
				auraPPlanImages[i] = gifImage.getFrame(i);
			// With zero frames, index 0 throws ArrayIndexOutOfBoundsException. That goes to the
			// catch, and gifEffectFrame and both textures stay null.
			gifEffectFrame = auraPPlanImages[0];
			dynTexturePPlanAura = new DynamicTexture(gifEffectFrame);
			igTexturePPlanAura = new InGameTextureHandler(Minecraft.func_71410_x().func_110434_K(),dynTexturePPlanAura);
			//Fin texture de l'aura permanente de Pplan
		}
		catch (Exception ex)
		{ ex.printStackTrace(); }
	}
	
	/**
	 * Both classes are registered under the same "cloverworldmod" id used in the resource
	 * locations above.
	 */
	@Override
	public void registerNewPlayerRenders()
	{
		//Register les SEULS models de joueurs
		RenderPlayerAPI.register("cloverworldmod", CustomPlayerRenderer.class);
		ModelPlayerAPI.register("cloverworldmod", CustomPlayerModel.class);
	}

	/**
	 * Returns a value in [min, max) because nextFloat is in [0, 1). For example, min 2, max 5 and
	 * nextFloat 0.5 give 0.5 * 3 + 2 = 3.5. If min > max the range flips to (max, min]. A new
	 * Random is made on every call.
	 */
	public static float randFloat(float min, float max)
	{
		Random rand = new Random();
		return rand.nextFloat() * (max - min) + min;
	}

	/**
	 * The bindings are created first with their LWJGL default keys, P, V, A and X, all in the
	 * "Clover World" category, and only then registered. A static field therefore never holds an
	 * unregistered binding once this method returns.
	 */
	@Override
	public void initKeyBindings()
	{
		keyBindStats = new KeyBinding("Menu Stats", Keyboard.KEY_P, "Clover World");
		keyBindSpell = new KeyBinding("Lancer un spell", Keyboard.KEY_V, "Clover World"); //touche V
		keyBindWheel = new KeyBinding("Roue de spells", Keyboard.KEY_A, "Clover World"); //touche A
		keyBindRecharge = new KeyBinding("Recharger son mana", Keyboard.KEY_X, "Clover World"); //touche X

		ClientRegistry.registerKeyBinding(keyBindStats);
		ClientRegistry.registerKeyBinding(keyBindSpell);
		ClientRegistry.registerKeyBinding(keyBindWheel);
		ClientRegistry.registerKeyBinding(keyBindRecharge);
	}
}

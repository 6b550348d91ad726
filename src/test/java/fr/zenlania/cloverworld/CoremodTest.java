/*
 * Runs OptiFine's Shaders.renderFinal through a LaunchClassLoader carrying the coremod's
 * transformers, with chosen potion effects on the player, and checks the overlay lines it prints.
 * The render helper resets the effects, applies new ones through run, clears the log, invokes the
 * method and restores GL state.
 */
package fr.zenlania.cloverworld;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fr.zenlania.cloverworld.coremod.CloverWorldCorePlugin;
import fr.zenlania.cloverworld.coremod.OptifineTransformer;

import net.minecraft.client.main.Main;
import net.minecraft.init.MobEffects;
import net.minecraft.launchwrapper.LaunchClassLoader;

import org.junit.Test;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL30;

public class CoremodTest extends GameTest
{
	@Test
	public void patchedRenderFinalDrawsTheEffectOverlays() throws Exception
	{
		String[] transformers = new CloverWorldCorePlugin().getASMTransformerClass();
		assertArrayEquals(new String[] { OptifineTransformer.class.getName() }, transformers);
		List<URL> urls = new ArrayList<URL>();
		// Each class path entry becomes a URL so the new loader sees the classes the test JVM
		// sees.
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			urls.add(new File(entry).toURI().toURL());
		LaunchClassLoader loader = new LaunchClassLoader(urls.toArray(new URL[0]));
		// Excluded prefixes go to the parent loader, so the running game's classes and player are
		// shared; Shaders, under net.optifine, is not excluded and is loaded afresh through the
		// transformers.
		for (String prefix : new String[] { "fr.", "net.minecraft.", "net.minecraftforge.", "shader_api.", "GLLoader.", "api.", "at.", "io.", "org." })
			loader.addClassLoaderExclusion(prefix);
		for (String name : transformers)
			loader.registerTransformer(name);
		Method renderFinal = loader.loadClass("net.optifine.shaders.Shaders").getMethod("renderFinal");

		assertEquals(Arrays.asList("shader shader_smoke alpha=0.965 brightness=1.0"), render(renderFinal, "effect glowing 5"));
		// 100, 80 and 40 ticks left: the three parts of Patch's fade.
		for (int seconds : new int[] { 5, 4, 2 })
		{
			List<String> lines = render(renderFinal, "effect glowing " + seconds, "effect slowness 5");
			int t = player.func_70660_b(MobEffects.field_188423_x).func_76459_b();
			// Expected fade by ticks left: 100 gives about 0.8325 from the curve, 80 gives 1.0, 40
			// gives 40/60.
			float alpha = t >= 90 ? -0.000375f * t * t + 0.05225f * t - 0.6425f : t > 60 ? 1.0f : (float) t / 60;
			assertEquals(Arrays.asList("shader shader_voronoi_2 alpha=" + alpha + " brightness=0.195"), lines);
		}
		assertEquals(Arrays.asList(), render(renderFinal));
	}

	private static List<String> render(Method renderFinal, String... effects) throws Exception
	{
		// Clears the player's active effects so only those passed in apply.
		player.func_193076_bZ().clear();
		run(effects);
		// Cleared after run so the returned lines come from renderFinal alone.
		Main.heard.clear();
		try
		{
			renderFinal.invoke(null);
		}
		finally
		{
			// Runs even if renderFinal throws, putting back the default framebuffer and depth
			// writes for later tests.
			GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, 0);
			GL11.glDepthMask(true);
		}
		return new ArrayList<String>(Main.heard);
	}
}

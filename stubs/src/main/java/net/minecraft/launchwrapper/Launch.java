package net.minecraft.launchwrapper;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;

/**
 * Stand-in for LaunchWrapper's Launch: the game's entry point. It makes the class loader with the game's
 * class path and the mod jar, registers the transformers of the jar's core plugin (manifest attribute
 * FMLCorePlugin), then starts the game through that loader. Arguments: the mod jar.
 */
public class Launch
{
	public static Map<String, Object> blackboard = new HashMap<String, Object>();
	public static LaunchClassLoader classLoader;

	public static void main(String[] args) throws Exception
	{
		File modJar = new File(args.length > 0 ? args[0] : "target/cloverworldmod-0.1.jar");
		if (!modJar.isFile())
		{
			System.out.println("no mod jar at " + modJar + ": build it first");
			System.exit(1);
		}
		List<URL> urls = new ArrayList<URL>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator))
			urls.add(new File(entry).toURI().toURL());
		urls.add(modJar.toURI().toURL());
		classLoader = new LaunchClassLoader(urls.toArray(new URL[0]));
		Thread.currentThread().setContextClassLoader(classLoader);
		// The released game runs under SRG names.
		blackboard.put("fml.deobfuscatedEnvironment", false);

		String plugin;
		try (JarFile jar = new JarFile(modJar))
		{
			plugin = jar.getManifest() == null ? null : jar.getManifest().getMainAttributes().getValue("FMLCorePlugin");
		}
		if (plugin != null)
		{
			System.out.println("coremod " + plugin);
			Object loadingPlugin = classLoader.loadClass(plugin).getDeclaredConstructor().newInstance();
			String[] transformers = (String[]) loadingPlugin.getClass().getMethod("getASMTransformerClass").invoke(loadingPlugin);
			for (String t : transformers == null ? new String[0] : transformers)
				classLoader.registerTransformer(t);
		}
		classLoader.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) new String[] { modJar.getPath() });
	}
}

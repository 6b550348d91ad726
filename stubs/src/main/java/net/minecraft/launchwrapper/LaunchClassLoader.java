package net.minecraft.launchwrapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * Stand-in for LaunchWrapper's LaunchClassLoader: loads the game's and the mods' classes itself, through
 * every registered transformer, and leaves the excluded packages to its parent.
 */
public class LaunchClassLoader extends URLClassLoader
{
	private final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();
	private final List<String> exclusions = new ArrayList<String>();

	public LaunchClassLoader(URL[] sources)
	{
		super(sources, LaunchClassLoader.class.getClassLoader());
		addClassLoaderExclusion("java.");
		addClassLoaderExclusion("javax.");
		addClassLoaderExclusion("sun.");
		addClassLoaderExclusion("jdk.");
		addClassLoaderExclusion("org.lwjgl.");
		addClassLoaderExclusion("org.objectweb.asm.");
		addClassLoaderExclusion("net.minecraft.launchwrapper.");
	}

	public void addClassLoaderExclusion(String toExclude)
	{
		exclusions.add(toExclude);
	}

	public void registerTransformer(String transformerClassName)
	{
		try
		{
			transformers.add((IClassTransformer) loadClass(transformerClassName).getDeclaredConstructor().newInstance());
			System.out.println("transformer " + transformerClassName);
		}
		catch (ReflectiveOperationException e)
		{
			// Throws, unlike LaunchWrapper, which logs the failure and carries on.
			throw new RuntimeException("Cannot register transformer " + transformerClassName, e);
		}
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
	{
		for (String prefix : exclusions)
			if (name.startsWith(prefix))
				return super.loadClass(name, resolve);
		synchronized (getClassLoadingLock(name))
		{
			Class<?> c = findLoadedClass(name);
			if (c == null)
				c = findClass(name);
			if (resolve)
				resolveClass(c);
			return c;
		}
	}

	@Override
	protected Class<?> findClass(String name) throws ClassNotFoundException
	{
		URL url = findResource(name.replace('.', '/') + ".class");
		if (url == null)
			throw new ClassNotFoundException(name);
		try (InputStream in = url.openStream())
		{
			byte[] bytes = IOUtils.toByteArray(in);
			for (IClassTransformer t : transformers)
				bytes = t.transform(name, name, bytes);
			return defineClass(name, bytes, 0, bytes.length);
		}
		catch (IOException e)
		{
			throw new ClassNotFoundException(name, e);
		}
	}
}

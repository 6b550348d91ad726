package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.main.Main;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLStateEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Stand-in for Forge 1.12.2's Loader, on the client: finds the @Mod class and the event bus subscribers
 * of a mod jar (or classes folder) by reading their annotations with ASM, constructs the mod, injects
 * its instance and client proxy, then runs pre-init, the registry events, the model registry event, init
 * and post-init.
 */
public class Loader
{
	public static Object load(File modSource) throws Exception
	{
		List<String> mods = new ArrayList<String>();
		List<String> subscribers = new ArrayList<String>();
		for (byte[] bytes : classes(modSource))
			scan(bytes, mods, subscribers);
		if (mods.isEmpty())
			throw new IllegalStateException("No @Mod class in " + modSource);
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		// Only the first @Mod class found is loaded here, while Forge loads every mod it finds.
		Class<?> modClass = Class.forName(mods.get(0), true, loader);
		Mod mod = modClass.getAnnotation(Mod.class);
		Main.say("mod " + mod.modid() + " " + mod.version() + " (" + modClass.getName() + ")");

		Object instance = modClass.getDeclaredConstructor().newInstance();
		for (Field f : modClass.getDeclaredFields())
		{
			Mod.Instance inst = f.getAnnotation(Mod.Instance.class);
			if (inst != null && (inst.value().isEmpty() || inst.value().equals(mod.modid())))
				f.set(Modifier.isStatic(f.getModifiers()) ? null : instance, instance);
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if (proxy != null)
			{
				// Always the clientSide class, while Forge picks the proxy class by the running
				// side.
				f.set(null, Class.forName(proxy.clientSide(), true, loader).getDeclaredConstructor().newInstance());
				Main.say("proxy " + proxy.clientSide());
			}
		}
		for (String name : subscribers)
		{
			Class<?> c = Class.forName(name, true, loader);
			// The annotation's modid is ignored here, while Forge also matches it against the
			// owning mod.
			if (Arrays.asList(c.getAnnotation(Mod.EventBusSubscriber.class).value()).contains(Side.CLIENT))
			{
				MinecraftForge.EVENT_BUS.register(c);
				Main.say("subscriber " + c.getName());
			}
		}

		fire(instance, new FMLPreInitializationEvent(Side.CLIENT));
		// Only blocks and items get a registry event here, while Forge fires one for every
		// registry, sounds and entities included.
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Block>(Block.class, ForgeRegistries.BLOCKS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<Item>(Item.class, ForgeRegistries.ITEMS));
		MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		fire(instance, new FMLInitializationEvent(Side.CLIENT));
		fire(instance, new FMLPostInitializationEvent(Side.CLIENT));
		return instance;
	}

	private static void fire(Object mod, FMLStateEvent event) throws Exception
	{
		for (Method m : mod.getClass().getMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInstance(event))
			{
				Main.say("fml " + event.getClass().getSimpleName());
				m.invoke(mod, event);
			}
	}

	private static void scan(byte[] bytes, final List<String> mods, final List<String> subscribers)
	{
		final ClassReader reader = new ClassReader(bytes);
		reader.accept(new ClassVisitor(Opcodes.ASM5)
		{
			@Override
			public AnnotationVisitor visitAnnotation(String desc, boolean visible)
			{
				if (desc.equals("Lnet/minecraftforge/fml/common/Mod;"))
					mods.add(reader.getClassName().replace('/', '.'));
				if (desc.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;"))
					subscribers.add(reader.getClassName().replace('/', '.'));
				return null;
			}
		}, ClassReader.SKIP_CODE);
	}

	private static List<byte[]> classes(File source) throws IOException
	{
		List<byte[]> list = new ArrayList<byte[]>();
		if (source.isDirectory())
		{
			try (Stream<Path> paths = Files.walk(source.toPath()))
			{
				for (Path p : (Iterable<Path>) paths.filter(p -> p.toString().endsWith(".class"))::iterator)
					list.add(Files.readAllBytes(p));
			}
			return list;
		}
		try (JarFile jar = new JarFile(source))
		{
			for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();)
			{
				JarEntry entry = e.nextElement();
				if (entry.getName().endsWith(".class"))
					try (InputStream in = jar.getInputStream(entry))
					{
						list.add(org.apache.commons.io.IOUtils.toByteArray(in));
					}
			}
		}
		return list;
	}
}

/*
 * Plays the mod from actions typed one a line, unlike Minecraft's Main, which parses launch
 * options and starts the game loop; main clears heard before each line, so heard then holds only
 * that action's output.
 */
package net.minecraft.client.main;

import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Robot;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.MobEffects;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;
import net.optifine.shaders.Shaders;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL30;
import org.lwjgl.util.glu.GLU;

/**
 * Stand-in for the game itself (the host): opens a display, loads the mod as Forge does, makes one
 * client world with the player in it, then plays the player's actions read from standard input, one a
 * line, printing what a player would see or hear. Its server side is the one player's connection: the
 * server's player shares the client player's synced data.
 */
public class Main
{
	/** Every line said, for whoever watches (the tests). */
	public static final List<String> heard = new ArrayList<String>();

	/**
	 * Pairs each command word with a static field name; a name whose field no proxy type declares
	 * never enters synced, and set then answers "no value".
	 */
	private static final String[][] SYNCED = { { "race", "RACE_ID" }, { "mana", "MANA_AMOUNT" }, { "manamax", "MANA_MAX_AMOUNT" }, { "spell", "SPELL_ID" }, { "timer", "SPELL_TIMER" }, { "anim", "SPELL_ANIM_ID" } };

	public static Minecraft mc;
	public static EntityPlayerSP player;
	public static EntityPlayerMP serverPlayer;
	/** The mod's synced player values, by the names the commands use. */
	public static final Map<String, DataParameter<?>> synced = new LinkedHashMap<String, DataParameter<?>>();
	private static Robot robot;

	public static void say(String line)
	{
		heard.add(line);
		System.out.println(line);
	}

	public static void main(String[] args) throws Exception
	{
		start(new File(args.length > 0 ? args[0] : "target/cloverworldmod-0.1.jar"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
		{
			heard.clear();
			command(line);
		}
		Display.destroy();
		System.exit(0);
	}

	/** Opens the display, loads the mod and makes the world with the player in it. */
	public static void start(File modSource) throws Exception
	{
		Display.setDisplayMode(new DisplayMode(854, 480));
		Display.setTitle("Minecraft 1.12.2");
		Display.create();
		mc = new Minecraft(new File("."));
		mc.func_175598_ae().field_78729_o.put(AbstractClientPlayer.class, new RenderPlayer(mc.func_175598_ae()));
		Object mod = Loader.load(modSource);

		// For each proxy field, its declared type and then each superclass is searched, and the
		// nearest class declaring the field wins.
		for (Field f : mod.getClass().getDeclaredFields())
			if (f.isAnnotationPresent(SidedProxy.class))
				for (String[] s : SYNCED)
					for (Class<?> c = f.getType(); c != null; c = c.getSuperclass())
						try
						{
							synced.put(s[0], (DataParameter<?>) c.getDeclaredField(s[1]).get(null));
							break;
						}
						catch (NoSuchFieldException e)
						{
						}

		mc.field_71441_e = new WorldClient();
		player = new EntityPlayerSP(mc.field_71441_e, "Player");
		// Facing south (+z), looking a little down.
		player.func_70012_b(0.0D, 64.0D, 0.0D, 0.0F, 10.0F);
		mc.field_71439_g = player;
		serverPlayer = new EntityPlayerMP(new World(false), "Player");
		serverPlayer.shareSyncedData(player);
		SimpleNetworkWrapper.serverPlayer = serverPlayer;
		mc.field_71441_e.func_72838_d(player);
		say("world joined as " + player.func_70005_c_() + " #" + player.func_145782_y());
	}

	/** Plays one action; a line it can't read is answered with one line saying so. */
	public static void command(String line)
	{
		String[] w = line.trim().split("\\s+");
		if (w[0].isEmpty())
			return;
		try
		{
			switch (w[0])
			{
			case "press":
			case "release":
				key(w, w[0].equals("press"));
				break;
			case "mouse":
				mouse(Integer.parseInt(arg(w, 1)));
				break;
			case "click":
				int x = Integer.parseInt(arg(w, 1)), y = Integer.parseInt(arg(w, 2));
				if (screen(line) != null)
				{
					GuiScreen.pendingClick = new int[] { x, y };
					mc.field_71462_r.func_146274_d();
				}
				break;
			case "esc":
				if (screen(line) != null)
				{
					GuiScreen.pendingKey = new int[] { 0, Keyboard.KEY_ESCAPE };
					mc.field_71462_r.func_146282_l();
				}
				break;
			case "tick":
				tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
				break;
			case "summon":
				// By default, three blocks in front of the player.
				Entity e = create(arg(w, 1), World.class);
				// Without coordinates, yaw 0 gives sin 0 = 0 and cos 0 = 1, so x stays and z grows
				// by 3.
				if (w.length > 2)
					e.func_70012_b(Double.parseDouble(arg(w, 2)), Double.parseDouble(arg(w, 3)), Double.parseDouble(arg(w, 4)), 0.0F, 0.0F);
				else
					e.func_70012_b(player.field_70165_t - Math.sin(Math.toRadians(player.field_70177_z)) * 3.0D, player.field_70163_u, player.field_70161_v + Math.cos(Math.toRadians(player.field_70177_z)) * 3.0D, 0.0F, 0.0F);
				spawn(e);
				break;
			case "throw":
				Entity p = create(arg(w, 1), World.class, EntityLivingBase.class);
				if (!(p instanceof EntityThrowable))
					throw new IllegalArgumentException(arg(w, 1) + " can't be thrown");
				((EntityThrowable) p).func_184538_a(player, player.field_70125_A, player.field_70177_z, 0.0F, 1.5F, 1.0F);
				spawn(p);
				break;
			case "effect":
				// Seconds become ticks at 20 a second, so "effect poison 5" lasts 100 ticks.
				player.func_70690_d(new PotionEffect(potion(arg(w, 1)), Integer.parseInt(arg(w, 2)) * 20));
				say("effect " + w[1] + " " + w[2] + "s");
				break;
			case "sneak":
				player.func_70095_a(onOff(arg(w, 1)));
				break;
			case "water":
				player.field_70171_ac = onOff(arg(w, 1));
				break;
			case "set":
				set(arg(w, 1), arg(w, 2));
				break;
			case "server":
				if (!arg(w, 1).equals("stats") || w.length != 11)
					throw new IllegalArgumentException("server stats takes 9 numbers");
				serverStats(w);
				break;
			default:
				throw new IllegalArgumentException("unknown action");
			}
		}
		catch (IllegalArgumentException | ArrayIndexOutOfBoundsException ex)
		{
			// NumberFormatException is an IllegalArgumentException, so a bad number lands here
			// with its own wording.
			say("can't read \"" + line + "\": " + (ex instanceof NumberFormatException ? "a number is wrong" : ex.getMessage()));
		}
		catch (Exception | LinkageError ex)
		{
			say("error in \"" + line + "\": " + ex);
			ex.printStackTrace();
		}
	}

	private static String arg(String[] w, int i)
	{
		if (i >= w.length)
			throw new IllegalArgumentException("something is missing");
		return w[i];
	}

	private static boolean onOff(String s)
	{
		if (!s.equals("on") && !s.equals("off"))
			throw new IllegalArgumentException("on or off");
		return s.equals("on");
	}

	private static GuiScreen screen(String line)
	{
		if (mc.field_71462_r == null)
			say("no screen open for \"" + line + "\"");
		return mc.field_71462_r;
	}

	/** A key by its LWJGL name: to the open screen, else to the key bindings, as the game does. */
	private static void key(String[] w, boolean down) throws Exception
	{
		int code = Keyboard.getKeyIndex(arg(w, 1).toUpperCase());
		if (code == Keyboard.KEY_NONE)
			throw new IllegalArgumentException("no key " + w[1]);
		if (down && mc.field_71462_r != null)
		{
			GuiScreen.pendingKey = new int[] { 0, code };
			mc.field_71462_r.func_146282_l();
		}
		else
			KeyBinding.func_74510_a(code, down);
	}

	/** Moves the real pointer sideways; the display then reads the motion. */
	private static void mouse(int dx) throws Exception
	{
		if (robot == null)
			robot = new Robot();
		Point p = MouseInfo.getPointerInfo().getLocation();
		robot.mouseMove(p.x + dx, p.y);
		robot.waitForIdle();
		Thread.sleep(50);
		Display.processMessages();
		Mouse.poll();
		say("mouse moved " + dx);
	}

	private static Entity create(String name, Class<?>... params) throws Exception
	{
		Class<? extends Entity> c = null;
		// Matches the bare path or the full id; if several entries match, the last in the
		// registry's order is used.
		for (Map.Entry<ResourceLocation, Class<? extends Entity>> e : EntityList.REGISTRY.entrySet())
			if (e.getKey().func_110623_a().equals(name) || e.getKey().toString().equals(name))
				c = e.getValue();
		if (c == null)
			throw new IllegalArgumentException("no such entity " + name);
		Constructor<? extends Entity> ctor;
		try
		{
			ctor = c.getConstructor(params);
		}
		catch (NoSuchMethodException ex)
		{
			throw new IllegalArgumentException(name + " can't be made that way");
		}
		return params.length == 1 ? ctor.newInstance(mc.field_71441_e) : ctor.newInstance(mc.field_71441_e, player);
	}

	private static void spawn(Entity e)
	{
		if (mc.field_71441_e.func_72838_d(e))
			say("spawn " + e.func_70005_c_() + " #" + e.func_145782_y());
	}

	private static Potion potion(String name)
	{
		switch (name)
		{
		case "blindness":
			return MobEffects.field_76440_q;
		case "slowness":
			return MobEffects.field_76421_d;
		case "poison":
			return MobEffects.field_76436_u;
		case "glowing":
			return MobEffects.field_188423_x;
		default:
			throw new IllegalArgumentException("no effect " + name);
		}
	}

	/** A synced value, set on the server's player. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void set(String name, String value)
	{
		DataParameter key = synced.get(name);
		if (key == null)
			throw new IllegalArgumentException("no value " + name);
		Object old = serverPlayer.func_184212_Q().func_187225_a(key);
		// A Byte value gets a Byte, any other an Integer, so "set race 300" on a Byte value throws
		// NumberFormatException and is answered as a wrong number.
		serverPlayer.func_184212_Q().func_187227_b(key, old instanceof Byte ? (Object) Byte.valueOf(value) : (Object) Integer.valueOf(value));
	}

	/** The server sends the stats message the client side registered: open, then the nine values. */
	private static void serverStats(String[] w) throws Exception
	{
		// Only the first client-side registration across all channels is used; true and then w[2]
		// to w[10] fill its ten constructor arguments.
		for (SimpleNetworkWrapper channel : NetworkRegistry.INSTANCE.channels.values())
			for (SimpleNetworkWrapper.Registration r : channel.registrations)
				if (r.side == Side.CLIENT)
				{
					Constructor<? extends IMessage> c = r.messageClass.getConstructor(boolean.class, int.class, int.class, int.class, int.class, int.class, int.class, float.class, int.class, int.class);
					channel.sendTo(c.newInstance(true, Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]), Integer.parseInt(w[5]), Integer.parseInt(w[6]), Integer.parseInt(w[7]), Float.parseFloat(w[8]), Integer.parseInt(w[9]), Integer.parseInt(w[10])), serverPlayer);
					return;
				}
		throw new IllegalArgumentException("the mod has no message for the client");
	}

	/** N game ticks, then one frame; then what the player sees of the world. */
	private static void tick(int n) throws Exception
	{
		mc.field_71452_i.added.clear();
		for (int i = 0; i < n; i++)
		{
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			if (mc.field_71462_r != null)
				mc.field_71462_r.func_73876_c();
			mc.field_71441_e.func_72939_s();
			mc.field_71441_e.func_72835_b();
			MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		}
		frame(1.0F);
		StringBuilder particles = new StringBuilder("particles");
		for (Map.Entry<String, Integer> e : mc.field_71452_i.added.entrySet())
			particles.append(' ').append(e.getKey()).append(" x").append(e.getValue());
		// A length of 9 is only the word "particles", so no particle was added during these ticks.
		say(particles.length() == 9 ? "particles none" : particles.toString());
		say(describePlayer());
		for (Entity e : mc.field_71441_e.field_72996_f)
			if (e != player)
				say("entity " + e.describe());
	}

	private static String describePlayer()
	{
		StringBuilder s = new StringBuilder("player");
		for (Map.Entry<String, DataParameter<?>> e : synced.entrySet())
			s.append(' ').append(e.getKey()).append(' ').append(player.func_184212_Q().func_187225_a(e.getValue()));
		s.append(String.format(" size %.2fx%.2f eye %.2f motion %.3f,%.3f,%.3f health %.1f effects", player.field_70130_N, player.field_70131_O, player.func_70047_e(), player.field_70159_w, player.field_70181_x, player.field_70179_y, player.func_110143_aJ()));
		if (player.func_193076_bZ().isEmpty())
			s.append(" none");
		for (PotionEffect e : player.func_193076_bZ().values())
			s.append(' ').append(e.func_188419_a().func_76393_a()).append(':').append(e.func_76459_b());
		return s.toString();
	}

	/** One frame: the world from the player's eyes, OptiFine's final pass, the HUD, the open screen. */
	private static void frame(float partialTicks)
	{
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GLU.gluPerspective(70.0F, (float) mc.field_71443_c / mc.field_71440_d, 0.05F, 256.0F);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		RenderManager rm = mc.func_175598_ae();
		rm.field_78735_i = player.field_70177_z;
		rm.field_78732_j = player.field_70125_A;
		RenderHelper.func_74519_b();
		double cx = player.field_70165_t, cy = player.field_70163_u + player.func_70047_e(), cz = player.field_70161_v;
		for (int pass = 0; pass < 2; pass++)
			for (Entity e : new ArrayList<Entity>(mc.field_71441_e.field_72996_f))
				if (e.shouldRenderInPass(pass))
					rm.func_188391_a(e, e.field_70165_t - cx, e.field_70163_u - cy, e.field_70161_v - cz, e.field_70177_z, partialTicks, false);
		Shaders.renderFinal();
		GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, 0);
		mc.field_71460_t.func_78478_c();
		for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values())
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(partialTicks, type));
		if (mc.field_71462_r != null)
		{
			ScaledResolution sr = new ScaledResolution(mc);
			// LWJGL counts y from the bottom, so it is flipped: at 854x480 with a scaled height of
			// 240, Mouse y 0 gives 240 - 0 - 1 = 239.
			int mouseX = Mouse.getX() * sr.func_78326_a() / mc.field_71443_c;
			int mouseY = sr.func_78328_b() - Mouse.getY() * sr.func_78328_b() / mc.field_71440_d - 1;
			mc.field_71462_r.func_73863_a(mouseX, mouseY, partialTicks);
		}
		Display.update();
	}
}

package net.minecraft.entity;

import java.util.Random;

import net.minecraft.client.main.Main;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

/**
 * Stand-in for Minecraft 1.12.2's Entity: position, motion, size, box, synced data and the tick count.
 * The ground is flat at y 64 and there are no blocks.
 */
public abstract class Entity
{
	private static int nextEntityID = 1;

	public World field_70170_p;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public int field_70173_aa;
	public boolean field_70128_L;
	public boolean field_70178_ae;
	public boolean field_70171_ac;
	public boolean field_70122_E;
	protected Random field_70146_Z = new Random();
	protected EntityDataManager field_70180_af;
	private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	private int entityId = nextEntityID++;
	private boolean sneaking;

	public Entity(World worldIn)
	{
		this.field_70170_p = worldIn;
		this.func_70107_b(0.0D, 0.0D, 0.0D);
		this.field_70180_af = new EntityDataManager(this);
		this.func_70088_a();
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
	}

	/** entityInit */
	protected abstract void func_70088_a();

	public int func_145782_y() { return entityId; }

	public EntityDataManager func_184212_Q() { return field_70180_af; }

	/** setSize */
	protected void func_70105_a(float width, float height)
	{
		this.field_70130_N = width;
		this.field_70131_O = height;
		// The box is always rebuilt centred on the position here. The game recentres it only when
		// the width shrinks; otherwise it grows the box from its minimum corner.
		this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	/** setPosition */
	public void func_70107_b(double x, double y, double z)
	{
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		float f = field_70130_N / 2.0F;
		this.boundingBox = new AxisAlignedBB(x - f, y, z - f, x + f, y + field_70131_O, z + f);
	}

	/** setLocationAndAngles */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
		this.field_70177_z = this.field_70126_B = yaw;
		this.field_70125_A = this.field_70127_C = pitch;
		this.func_70107_b(x, y, z);
	}

	public AxisAlignedBB func_174813_aQ() { return boundingBox; }

	public void func_174826_a(AxisAlignedBB bb) { this.boundingBox = bb; }

	/** onUpdate */
	public void func_70071_h_()
	{
		this.func_70030_z();
	}

	/** onEntityUpdate */
	public void func_70030_z()
	{
		// Only the previous position, the angles and the tick count are updated here; the game's
		// version also handles water, fire, lava, portals and the void.
		this.field_70169_q = field_70165_t;
		this.field_70167_r = field_70163_u;
		this.field_70166_s = field_70161_v;
		this.field_70126_B = field_70177_z;
		this.field_70127_C = field_70125_A;
		++this.field_70173_aa;
	}

	/** move by the motion, landing on the ground */
	public void func_70091_d(double x, double y, double z)
	{
		double ny = field_70163_u + y;
		this.field_70122_E = ny <= 64.0D && field_70163_u >= 64.0D;
		if (field_70122_E)
		{
			ny = 64.0D;
			this.field_70181_x = 0.0D;
		}
		this.func_70107_b(field_70165_t + x, ny, field_70161_v + z);
	}

	/** setDead */
	public void func_70106_y() { this.field_70128_L = true; }

	public boolean func_70093_af() { return sneaking; }

	public void func_70095_a(boolean sneakingIn) { this.sneaking = sneakingIn; }

	/** isInWater */
	public boolean func_70090_H() { return field_70171_ac; }

	public float func_70047_e() { return field_70131_O * 0.85F; }

	/** canBeCollidedWith */
	public boolean func_70067_L() { return false; }

	/** canBePushed */
	public boolean func_70104_M() { return false; }

	public AxisAlignedBB func_70114_g(Entity entityIn) { return null; }

	public AxisAlignedBB func_70046_E() { return null; }

	public float func_70111_Y() { return 0.0F; }

	/**
	 * This is always true here; the game checks the point's distance against the render range.
	 */
	public boolean func_145770_h(double x, double y, double z) { return true; }

	/**
	 * The range is fixed at 64 squared here; the game scales it by the box's average edge length
	 * and a render-distance weight.
	 */
	public boolean func_70112_a(double distance) { return distance < 4096.0D; }

	public void func_180430_e(float distance, float damageMultiplier) { }

	public boolean func_70097_a(DamageSource source, float amount) { return false; }

	/** getIsInvulnerable: nothing here makes an entity invulnerable. */
	public boolean func_190530_aW() { return false; }

	public String func_70005_c_() { return EntityList.nameOf(this); }

	public ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }

	public void func_145747_a(ITextComponent component) { }

	public double func_70032_d(Entity e)
	{
		double x = field_70165_t - e.field_70165_t, y = field_70163_u - e.field_70163_u, z = field_70161_v - e.field_70161_v;
		return Math.sqrt(x * x + y * y + z * z);
	}

	/** Forge: the render passes this entity is drawn in. */
	public boolean shouldRenderInPass(int pass) { return pass == 0; }

	/** What the game's debug screen tells of an entity. */
	public String describe()
	{
		return String.format("%s #%d at %.2f,%.2f,%.2f age %d", func_70005_c_(), entityId, field_70165_t, field_70163_u, field_70161_v, field_70173_aa);
	}

	protected static void say(String line) { Main.say(line); }
}

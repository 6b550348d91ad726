package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

/** Stand-in for Minecraft 1.12.2's EntityLivingBase: health, attributes, potion effects, knockback, death. */
public abstract class EntityLivingBase extends Entity
{
	private final Map<IAttribute, IAttributeInstance> attributes = new LinkedHashMap<IAttribute, IAttributeInstance>();
	private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<Potion, PotionEffect>();
	private float health;

	public EntityLivingBase(World worldIn)
	{
		super(worldIn);
		this.func_110147_ax();
		this.health = this.func_110138_aP();
	}

	/**
	 * Empty here, so no health or other values are kept in synced data; the game's entityInit
	 * registers them there.
	 */
	@Override
	protected void func_70088_a()
	{
	}

	/** applyEntityAttributes */
	protected void func_110147_ax()
	{
		this.func_110140_aT(SharedMonsterAttributes.field_111267_a);
		this.func_110140_aT(SharedMonsterAttributes.field_111266_c);
		this.func_110140_aT(SharedMonsterAttributes.field_111263_d);
	}

	/** registerAttribute */
	protected IAttributeInstance func_110140_aT(IAttribute attribute)
	{
		IAttributeInstance instance = new IAttributeInstance(attribute);
		attributes.put(attribute, instance);
		return instance;
	}

	/** getEntityAttribute, null when this entity has no such attribute */
	public IAttributeInstance func_110148_a(IAttribute attribute) { return attributes.get(attribute); }

	public float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }

	public float func_110143_aJ() { return health; }

	public void func_70606_j(float healthIn) { this.health = Math.max(0.0F, Math.min(healthIn, func_110138_aP())); }

	@Override
	public void func_70071_h_()
	{
		// The result of the post is ignored, so cancelling this event does not stop the update,
		// unlike Forge, where a cancelled LivingUpdateEvent ends the tick early.
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
		super.func_70071_h_();
		this.func_70679_bo();
		this.func_70636_d();
	}

	/** updatePotionEffects: each effect counts down and is removed when it runs out. */
	protected void func_70679_bo()
	{
		activePotionsMap.values().removeIf(effect -> !effect.func_76455_a());
	}

	/** onLivingUpdate: moves by the motion, with gravity and friction (more of it in water). */
	public void func_70636_d()
	{
		if (this.func_70610_aX())
		{
			this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
		}
		this.func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		this.field_70181_x = (field_70181_x - 0.08D) * 0.98D;
		double friction = this.func_70090_H() ? 0.8D : 0.91D;
		this.field_70159_w *= friction;
		this.field_70179_y *= friction;
		this.func_85033_bc();
	}

	/** isMovementBlocked */
	protected boolean func_70610_aX() { return this.health <= 0.0F; }

	protected void func_70664_aZ() { this.field_70181_x = 0.42D; }

	protected void func_85033_bc() { }

	protected void func_82167_n(Entity entityIn) { }

	@Override
	public boolean func_70067_L() { return !this.field_70128_L; }

	@Override
	public boolean func_70104_M() { return !this.field_70128_L; }

	/** attackEntityFrom: takes the damage; at no health the entity dies. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// There are no invulnerability ticks, no armor reduction and no Forge attack or hurt
		// events here, unlike the game, so damage comes straight off health.
		if (this.func_190530_aW() || this.field_70128_L || this.health <= 0.0F)
			return false;
		this.func_70606_j(this.health - amount);
		say("hurt " + this.func_70005_c_() + " #" + this.func_145782_y() + " " + amount + " health " + this.health);
		if (this.health <= 0.0F)
			this.func_70645_a(source);
		return true;
	}

	/** onDeath: the death message goes to the chat. */
	public void func_70645_a(DamageSource cause)
	{
		// Every entity prints a death line and is removed at once, unlike the game, which plays a
		// death animation before removal.
		say("chat " + cause.func_151519_b(this).func_150254_d());
		this.func_70106_y();
	}

	/** knockBack */
	public void func_70653_a(Entity entityIn, float strength, double xRatio, double zRatio)
	{
		// Knockback resistance is never read, unlike the game, and the upward push is applied even
		// off the ground.
		float f = (float) Math.sqrt(xRatio * xRatio + zRatio * zRatio);
		if (f == 0.0F)
			return;
		this.field_70159_w = this.field_70159_w / 2.0D - xRatio / f * strength;
		this.field_70179_y = this.field_70179_y / 2.0D - zRatio / f * strength;
		this.field_70181_x = Math.min(0.4D, this.field_70181_x / 2.0D + strength);
	}

	public boolean func_70644_a(Potion potionIn) { return activePotionsMap.containsKey(potionIn); }

	public PotionEffect func_70660_b(Potion potionIn) { return activePotionsMap.get(potionIn); }

	public Map<Potion, PotionEffect> func_193076_bZ() { return activePotionsMap; }

	public void func_70690_d(PotionEffect effect) { activePotionsMap.put(effect.func_188419_a(), effect); }
}

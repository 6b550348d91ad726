package net.minecraft.potion;

/** Stand-in for Minecraft 1.12.2's PotionEffect: a potion and its remaining ticks. */
public class PotionEffect
{
	private final Potion potion;
	private int duration;

	public PotionEffect(Potion potion, int durationIn)
	{
		this.potion = potion;
		this.duration = durationIn;
	}

	public Potion func_188419_a() { return potion; }

	/** getDuration, in ticks */
	public int func_76459_b() { return duration; }

	/** onUpdate: counts one tick down; false once it has run out. */
	public boolean func_76455_a()
	{
		return --duration > 0;
	}
}

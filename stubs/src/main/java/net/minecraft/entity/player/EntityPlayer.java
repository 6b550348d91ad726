package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/** Stand-in for Minecraft 1.12.2's EntityPlayer: a named player whose tick fires Forge's player tick events. */
public abstract class EntityPlayer extends EntityLivingBase
{
	/** Forge's eye height field. */
	public float eyeHeight = this.getDefaultEyeHeight();
	private final String name;

	public EntityPlayer(World worldIn, String name)
	{
		super(worldIn);
		this.name = name;
		this.func_70105_a(0.6F, 1.8F);
	}

	public String getName() { return name; }

	public float getDefaultEyeHeight() { return 1.62F; }

	@Override
	public float func_70047_e() { return eyeHeight; }

	@Override
	public void func_70071_h_()
	{
		Side side = this.field_70170_p.field_72995_K ? Side.CLIENT : Side.SERVER;
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this, side));
		super.func_70071_h_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this, side));
	}

	/** sendMessage: a line in the chat. */
	@Override
	public void func_145747_a(ITextComponent component)
	{
		// Every player here prints the line, unlike the game, where the server player sends a chat
		// packet and the client shows it.
		say("chat " + component.func_150254_d());
	}
}

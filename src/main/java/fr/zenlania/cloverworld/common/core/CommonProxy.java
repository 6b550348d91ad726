/*
 * Defines the keys for per-player synced values (race, mana, maximum mana, spell, spell timer and
 * animation). Static getters, and setters for the three spell values, go through the player's data
 * manager. It also has empty setup hooks that CloverWorldMod.init calls on whichever proxy Forge
 * picked for the side.
 */
package fr.zenlania.cloverworld.common.core;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;

public class CommonProxy
{
	// Synced player data parameters
    public static final DataParameter<Byte> RACE_ID = EntityDataManager.func_187226_a(EntityPlayer.class, DataSerializers.field_187191_a);
    /**
     * The five integer keys share one serializer, so only the constant passed in tells them apart.
     * Each accessor must use its own key.
     */
    public static final DataParameter<Integer> MANA_AMOUNT = EntityDataManager.func_187226_a(EntityPlayer.class, DataSerializers.field_187192_b);
    public static final DataParameter<Integer> MANA_MAX_AMOUNT = EntityDataManager.func_187226_a(EntityPlayer.class, DataSerializers.field_187192_b);
    public static final DataParameter<Integer> SPELL_ID = EntityDataManager.func_187226_a(EntityPlayer.class, DataSerializers.field_187192_b);
    public static final DataParameter<Integer> SPELL_TIMER = EntityDataManager.func_187226_a(EntityPlayer.class, DataSerializers.field_187192_b);
    public static final DataParameter<Integer> SPELL_ANIM_ID = EntityDataManager.func_187226_a(EntityPlayer.class, DataSerializers.field_187192_b);
    
    // Max mana amount default
    public static final int MANA_MAX_AMOUNT_FIXED = 100;
    
    // Get and set methods for various data
    public static byte getRaceID(EntityPlayer player) { return player.func_184212_Q().func_187225_a(RACE_ID); }
    /**
     * Every getter assumes the player's data manager already holds an entry for its key. Race and
     * both mana values have no setter here; only the three spell values do.
     */
    public static int getManaAmount(EntityPlayer player) { return player.func_184212_Q().func_187225_a(MANA_AMOUNT); }
    public static int getManaMaxAmount(EntityPlayer player) { return player.func_184212_Q().func_187225_a(MANA_MAX_AMOUNT); }
    public static int getSpellID(EntityPlayer player) { return player.func_184212_Q().func_187225_a(SPELL_ID); }
    public static void setSpellID(EntityPlayer player, int newID) { player.func_184212_Q().func_187227_b(SPELL_ID, newID); }
    public static int getSpellTimer(EntityPlayer player) { return player.func_184212_Q().func_187225_a(SPELL_TIMER); }
    public static void setSpellTimer(EntityPlayer player, int newTimer) { player.func_184212_Q().func_187227_b(SPELL_TIMER, newTimer); }
    public static int getSpellAnimID(EntityPlayer player) { return player.func_184212_Q().func_187225_a(SPELL_ANIM_ID); }
    public static void setSpellAnimID(EntityPlayer player, int newID) { player.func_184212_Q().func_187227_b(SPELL_ANIM_ID, newID); }
    
    /**
     * The four hooks below do nothing in this class, so calling them on a server has no effect.
     */
    public void registerEntityRenderer() {}
    
	public void registerNewPlayerRenders() {}

	public void initKeyBindings() {}
	
	public void initGifs() {}	
}

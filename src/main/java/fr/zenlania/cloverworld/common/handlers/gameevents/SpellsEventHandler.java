/*
 * Advances the timer of the active spell at the end of each player tick and clears the spell when
 * its time runs out. Only spell id 1 has a timer here; any other id is left as it is.
 */
package fr.zenlania.cloverworld.common.handlers.gameevents;

import fr.zenlania.cloverworld.common.core.CommonProxy;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class SpellsEventHandler{
	
	@SubscribeEvent
	public void onHatsuEffectTicked(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// -1 means no active spell, the same default that PlayerEventHandler registers.
			if (CommonProxy.getSpellID(event.player) != -1) {
				final int spellTimer = CommonProxy.getSpellTimer(event.player);
				switch (CommonProxy.getSpellID(event.player)) {
				case 1:
					CommonProxy.setSpellTimer(event.player, spellTimer + 1);
					// The comparison uses the value read before the increment. With a timer
					// starting at 0, reads go from 0 to 100, so the spell clears on the 101st tick
					// and spell, timer and animation all return to -1.
					if (spellTimer >= 100) {
						CommonProxy.setSpellID(event.player, -1);
						CommonProxy.setSpellTimer(event.player, -1);
						CommonProxy.setSpellAnimID(event.player, -1);
					}
					break;

					default:
						break;

				}
			}
		}
	}
}

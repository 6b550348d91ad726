package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in for Forge 1.12.2's RenderGameOverlayEvent: fired around each part of the HUD. */
public class RenderGameOverlayEvent extends Event
{
	public enum ElementType
	{
		ALL, HELMET, PORTAL, CROSSHAIRS, BOSSHEALTH, BOSSINFO, ARMOR, HEALTH, FOOD, AIR, HOTBAR, EXPERIENCE, TEXT, HEALTHMOUNT, JUMPBAR, CHAT, PLAYER_LIST, DEBUG, POTION_ICONS, SUBTITLES, FPS_GRAPH, VIGNETTE
	}

	private final ElementType type;

	public RenderGameOverlayEvent(float partialTicks, ElementType type)
	{
		// partialTicks is dropped in this stub, while Forge keeps it for getPartialTicks.
		this.type = type;
	}

	public ElementType getType() { return type; }

	public static class Post extends RenderGameOverlayEvent
	{
		public Post(float partialTicks, ElementType type) { super(partialTicks, type); }
	}
}

package net.minecraft.util;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;

/** Stand-in for Minecraft 1.12.2's EntitySelectors. */
public final class EntitySelectors
{
	/** NOT_SPECTATING: every entity that is alive (there are no spectators here). */
	public static final Predicate<Entity> field_180132_d = e -> !e.field_70128_L;
}

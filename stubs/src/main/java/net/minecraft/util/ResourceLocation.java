package net.minecraft.util;

/** Stand-in for Minecraft 1.12.2's ResourceLocation: a domain and a path, "domain:path". */
public class ResourceLocation
{
	protected final String field_110626_a;
	protected final String field_110625_b;

	public ResourceLocation(String domain, String path)
	{
		this.field_110626_a = domain == null || domain.isEmpty() ? "minecraft" : domain.toLowerCase();
		// The path is kept exactly as given in this stub, while Minecraft lowercases the path as
		// well as the domain.
		this.field_110625_b = path;
	}

	public ResourceLocation(String location)
	{
		this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.contains(":") ? location.substring(location.indexOf(':') + 1) : location);
	}

	public String func_110624_b() { return field_110626_a; }

	public String func_110623_a() { return field_110625_b; }

	@Override
	public String toString() { return field_110626_a + ":" + field_110625_b; }

	@Override
	public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(toString()); }

	@Override
	public int hashCode() { return toString().hashCode(); }
}

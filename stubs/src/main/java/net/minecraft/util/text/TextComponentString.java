package net.minecraft.util.text;

/** Stand-in for Minecraft 1.12.2's TextComponentString: a plain text message. */
public class TextComponentString implements ITextComponent
{
	private final String text;

	public TextComponentString(String msg) { this.text = msg; }

	/** The formatted text. */
	@Override
	public String func_150254_d() { return text; }

	/** The text without its formatting codes. */
	@Override
	public String func_150260_c() { return TextFormatting.func_110646_a(text); }

	@Override
	public String toString() { return text; }
}

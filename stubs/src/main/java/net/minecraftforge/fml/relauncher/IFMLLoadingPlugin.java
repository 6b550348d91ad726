package net.minecraftforge.fml.relauncher;

import java.util.Map;

/** Stand-in for Forge 1.12.2's IFMLLoadingPlugin: a coremod's entry point. */
public interface IFMLLoadingPlugin
{
	String[] getASMTransformerClass();

	String getModContainerClass();

	String getSetupClass();

	void injectData(Map<String, Object> data);

	String getAccessTransformerClass();
}

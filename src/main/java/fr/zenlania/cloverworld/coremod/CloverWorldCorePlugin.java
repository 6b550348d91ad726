/*
 * Forge loading plugin that contributes one ASM transformer, OptifineTransformer; the mod
 * container, setup and access transformer hooks return null and injectData ignores its map.
 */
package fr.zenlania.cloverworld.coremod;

import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

/**
 * Clover World Core: hands the game the transformer that patches OptiFine's Shaders.
 */
public class CloverWorldCorePlugin implements IFMLLoadingPlugin
{
    @Override
    public String[] getASMTransformerClass()
    {
        // getName keeps the string in step with the class; CoremodTest expects exactly this
        // one-element array.
        return new String[] { OptifineTransformer.class.getName() };
    }

    @Override
    public String getModContainerClass()
    {
        return null;
    }

    @Override
    public String getSetupClass()
    {
        return null;
    }

    @Override
    public void injectData(Map<String, Object> data)
    {
    }

    @Override
    public String getAccessTransformerClass()
    {
        return null;
    }
}

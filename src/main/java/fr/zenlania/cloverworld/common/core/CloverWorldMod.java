/*
 * Entry point of the mod for Minecraft 1.12.2, driven by Forge's lifecycle. The constructor hooks
 * RegisteringHandler onto the event bus. preInit opens the network channel and registers its
 * message handlers. init sets up entities, runs the sided proxy's setup hooks and registers the
 * gameplay event handlers, filling the shared static fields on the way.
 */
package fr.zenlania.cloverworld.common.core;

import fr.zenlania.cloverworld.client.event.ClientEventHandler;
import fr.zenlania.cloverworld.common.handlers.gamecontent.EntityHandler;
import fr.zenlania.cloverworld.common.handlers.gamecontent.ItemHandler;
import fr.zenlania.cloverworld.common.handlers.gamecontent.RegisteringHandler;
import fr.zenlania.cloverworld.common.handlers.gameevents.PlayerEventHandler;
import fr.zenlania.cloverworld.common.handlers.gameevents.SpellsEventHandler;
import fr.zenlania.cloverworld.common.network.PacketRequestStats;
import fr.zenlania.cloverworld.common.network.PacketToggleManaAura;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod(
		modid = CloverWorldMod.MODID, 
		version = CloverWorldMod.VERSION, 
		acceptedMinecraftVersions = "[1.12.2]", 
		dependencies = "after:*") 
public class CloverWorldMod {
	/**
	 * Forge fills this with an instance of the class named for the running side. On a server it is
	 * a CommonProxy, whose setup hooks are empty, so init can call them without checking the side.
	 */
	@SidedProxy(clientSide="fr.zenlania.cloverworld.client.core.ClientProxy", serverSide="fr.zenlania.cloverworld.common.core.CommonProxy")
	public static CommonProxy proxy;
	
    public static final String MODID = "cloverworldmod";
    public static final String VERSION = "0.1";	
	
	@Mod.Instance(MODID)
	public static CloverWorldMod instance;
	
	/**
	 * Stays null until preInit assigns it, so nothing can send packets before then.
	 */
	public static SimpleNetworkWrapper network;
	
    public static final CreativeTabs CLOVER_WORLD_TAB = new CreativeTabs("cloverworld_tab")
    {
    	@SideOnly(Side.CLIENT)
        public ItemStack func_78016_d()
        {
            return new ItemStack(ItemHandler.DARK_SWORD);
        }
    };	
    
    public CloverWorldMod() {
    	// Done in the constructor so the handler is on the bus before any of the lifecycle events
    	// below fire.
    	MinecraftForge.EVENT_BUS.register(new RegisteringHandler());
    }    
    
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		network = NetworkRegistry.INSTANCE.newSimpleChannel("clovwchannel");
		// Discriminators 2, 3 and 4 must be distinct within the channel and the same on client and
		// server. The Side argument picks where each handler receives, so PacketRequestStats is
		// handled on both sides by different handler classes.
		network.registerMessage(PacketRequestStats.ClientHandler.class, PacketRequestStats.class, 2, Side.CLIENT);
		network.registerMessage(PacketRequestStats.ServerHandler.class, PacketRequestStats.class, 3, Side.SERVER);	
		network.registerMessage(PacketToggleManaAura.ServerHandler.class, PacketToggleManaAura.class, 4, Side.SERVER);	
	}	
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {		
		EntityHandler.initEntities();
		proxy.registerNewPlayerRenders();
		proxy.registerEntityRenderer();
		proxy.initGifs();
		
	    // ClientEventHandler is registered only on the client, while the two handlers below are
	    // registered on both sides.
	    if (event.getSide() == Side.CLIENT)
	    	MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
	    
		MinecraftForge.EVENT_BUS.register(new PlayerEventHandler());
		MinecraftForge.EVENT_BUS.register(new SpellsEventHandler());
		proxy.initKeyBindings();
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		
	}
}

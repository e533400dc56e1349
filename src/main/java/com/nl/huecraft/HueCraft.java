package com.nl.huecraft;

import com.nl.huecraft.logger.HCLogger;
import com.nl.huecraft.proxy.ServerProxy;
import com.philips.lighting.hue.sdk.PHAccessPoint;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraftforge.common.MinecraftForge;

/**
 * Main class HueCraft, handles all points of interest.
 */

@Mod(modid = HueCraft.MODID, name = HueCraft.NAME, version = HueCraft.VERSION,
		guiFactory = "com.nl.huecraft.config.ConfigGUIFactory")
public class HueCraft {
	
	/* Mod id, used in configuration to identify the mod. */
	public static final String MODID = "hueCraft";

	/* The desired mod version used by forge. */
	public static final String VERSION = "0.1.1";

	/* The name of the mod used by forge. */
	public static final String NAME = "Hue Craft";

	public static final String PROXY_LOCATION = "com.nl.huecraft.proxy";

	/**
	 * Forge injects the client or server proxy by side, so both class names must resolve inside
	 * PROXY_LOCATION and be assignable to ServerProxy.
	 */
	@SidedProxy(clientSide = HueCraft.PROXY_LOCATION + ".ClientProxy" , serverSide = HueCraft.PROXY_LOCATION + ".ServerProxy")
	public static ServerProxy proxy;

	/* Handles Minecraft events. */
	private HCEventHandler eventHandler;

	/* Event handler to render Gui elements. */
	private HCRenderGuiEventHandler renderGuiEventHandler;

	/* Interaction with Hue Bridge */
	private HCHueConnection connection;

	/* Biome type handling */
	private HCBiomeMap biomeMap;
	
	HCPlayer hcPlayer;
	HCWorld hcWorld;
	/**
	 * Initialization during pre-init phase of Minecraft mod loading phase.
	 * 
	 * @param event FMLPreInitializationEvent instance.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Settings must be loaded here, before load() reads the bridge access point.
		HCSettings.init(event.getSuggestedConfigurationFile());
	}

	/**
	 * Load during initialisation phase of Minecraft mod loading process.
	 * 
	 * @param event FMLInitializationEvent instance.
	 */
	@Mod.EventHandler
	public void load(FMLInitializationEvent event) {

		HCLogger.debugLog("Starting HueCraft");
		
		biomeMap = new HCBiomeMap();
		
		// Light controller for lighting management
		HCLightManager hcLightManager = new HCLightManager();
		
		// Event handler for Minecraft events
		eventHandler = new HCEventHandler();
		
		// Services for player
		hcPlayer = HCPlayer.getInstance();
		// The player and the world share one light manager instance.
		hcPlayer.attachLightController(hcLightManager);
		
		// Services for world
		hcWorld = HCWorld.getInstance();
		hcWorld.attachLightController(hcLightManager);
		
		MinecraftForge.EVENT_BUS.register(eventHandler);

		// Gui event handler, for displaying overlay information.
		renderGuiEventHandler = new HCRenderGuiEventHandler();
		MinecraftForge.EVENT_BUS.register(renderGuiEventHandler);

		// Register for config changed event for config options change listening.
		FMLCommonHandler.instance().bus().register(this);

		// Connect to hue bridge
		connection = HCHueConnection.getInstance();
		PHAccessPoint bridgeAccessPoint = HCSettings.getBridgeAccessPoint();
		// An empty bridge IP means no bridge is configured, so no connection is attempted.
		if(!bridgeAccessPoint.getIpAddress().isEmpty()) {
			connection.connect(HCSettings.getBridgeAccessPoint());
		}
	}

	/* Handle config changed events */
	@SubscribeEvent
	public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent eventArgs) {
		// This event fires for every mod's config screen, so only this mod's changes are handled.
		if (eventArgs.modID.equals(HueCraft.MODID)) {
			HCLogger.debugLog("HueCraft config changed, reload? " + HCSettings.config.hasChanged());
			if (HCSettings.config.hasChanged()) {
				HCSettings.config.save();
				
				// Reconnect to bridge since something has changed
				connection.disconnect();
				// After the disconnect, the connection stays closed if the IP was cleared.
				PHAccessPoint accessPoint = HCSettings.getBridgeAccessPoint();
				if (!accessPoint.getIpAddress().isEmpty()) {
					connection.connect(accessPoint);
				}

			}
		}
	}
}

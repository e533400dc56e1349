/*
 * Drives the per-event update of the light effects: on each player event it either refreshes the
 * shared HCPlayer and HCWorld objects, which notify their attached listeners, or, while no bridge
 * IP address is stored, starts one bridge search. The player is updated before the world, so
 * listeners reacting to a world change read the player's current indoor flag and state.
 */
package com.nl.huecraft;

import com.philips.lighting.hue.sdk.PHBridgeSearchManager;
import com.philips.lighting.hue.sdk.PHHueSDK;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;

public class HCEventHandler {
	
	// Keep track of current state  
	private int biomeId = -1;
	private int lightLevel = -1;
	private boolean isInWater = false;
	private boolean isOnFire = false;
    private boolean lightningStrikes = false;
    private boolean isUnderground = false;
	private int air = -1;
	private List<IHueCraftListener> listeners;
	
	/**
	 * True once a search has started during the current empty-IP period; cleared whenever an IP is
	 * present or a world loads, so a later empty IP starts a new search instead of repeating one
	 * on every event.
	 */
	private boolean configureBridge = false;
	
	public HCEventHandler()
	{
		listeners = new ArrayList<IHueCraftListener>();
	}
    
    @SubscribeEvent
    public void onPlayer(PlayerEvent event)
    {
		// Both client fields must be set before either is passed on; otherwise the event is
		// ignored.
		if (Minecraft.func_71410_x().field_71441_e == null ||
		    Minecraft.func_71410_x().field_71439_g == null)
		{
			return;
		}
		
		EntityClientPlayerMP thePlayer = Minecraft.func_71410_x().field_71439_g;
		WorldClient theWorld = Minecraft.func_71410_x().field_71441_e;
		
		// Check if Hue Bridge is found
		if(!HCSettings.getBridgeAccessPoint().getIpAddress().isEmpty())
		{
			configureBridge = false;
			HCPlayer hcPlayer = HCPlayer.getInstance();
			hcPlayer.updatePlayer(thePlayer);
			HCWorld hcWorld = HCWorld.getInstance();
			hcWorld.updateWorld(theWorld);
		}
		else
		{
			if(configureBridge == false)
			{
				configureBridge = true;
				HCRenderGuiEventHandler.writeToGui("Searching for your bridge");
				
				PHHueSDK phHueSDK = PHHueSDK.getInstance();
			    PHBridgeSearchManager sm = (PHBridgeSearchManager) phHueSDK.getSDKService(PHHueSDK.SEARCH_BRIDGE);
			    // Start Bridge Discovery
			    sm.search(true, true);
			}
		}
    }
    
    @SubscribeEvent
    public void onWorldLoad(WorldEvent.Load event )
    {
		configureBridge = false;
		biomeId = -1;			// Reset
		lightLevel = -1;		// Reset
		isInWater = false;		// Reset
		air = -1;				// Reset
    }
}

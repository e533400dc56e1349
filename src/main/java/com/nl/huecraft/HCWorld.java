/*
 * Holds the client world's lightning flag, refreshed by updateWorld, and notifies attached
 * listeners only when the flag changes.
 */
package com.nl.huecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.WorldClient;

public class HCWorld {
	
	private static HCWorld instance;
	private List<IHueCraftListener> listeners = new ArrayList<IHueCraftListener>();
	
	private boolean lightningStrike;
	
	protected HCWorld()
	{
	}
	
	public static HCWorld getInstance()
	{
		if(instance == null)
			instance = new HCWorld();
		
		return instance;
	}
	
	public void attachLightController(IHueCraftListener listener)
	{
		this.listeners.add(listener);
	}
	
	public void updateWorld(WorldClient theWorld)
	{
		updateLightningStrike(theWorld);
	}
	
	public boolean lightningStrike()
	{
		return lightningStrike;
	}
	
	private void updateLightningStrike(WorldClient theWorld)
	{
		// Any nonzero value counts as a strike.
		boolean newLightningStrike = theWorld.field_73016_r != 0;
			
		if(this.lightningStrike != newLightningStrike)
		{
			// The field is set before notifying, so listeners that query lightningStrike() during
			// the callback already see the new value.
			this.lightningStrike = newLightningStrike;
			for(IHueCraftListener listener : this.listeners)
			{
				listener.lightningBoltEvent(this.lightningStrike);
			}
		}
	}
}

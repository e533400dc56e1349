/*
 * Keeps one shared snapshot of the player, refreshed by updatePlayer, and tells attached listeners
 * about changes. State, biome and light level notify only when their value differs from the stored
 * one, whereas low air and low health notify on every update that meets the threshold. State is
 * refreshed first so listeners handling the later biome event see the current state.
 */
package com.nl.huecraft;

import com.nl.huecraft.helper.LightHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.world.biome.BiomeGenBase;

public class HCPlayer 
{
	private static HCPlayer instance;
	private List<IHueCraftListener> listeners = new ArrayList<IHueCraftListener>();
	
	public static enum State{
		NORMAL,
		BURNING,
		SWIMING,
		HIT
	}
	
	/**
	 * Starts null, so the first update always sends a state event, even for NORMAL.
	 */
	private State state;
	private boolean inside;
	private BiomeGenBase location;
	private int air;
	private float health;
	/**
	 * Starts at 0, so a first reading of 0 sends no event.
	 */
	private int lightLevel;
	
	private HCBiome hcBiome;
	
	protected HCPlayer()
	{
		
	}
	
	public static HCPlayer getInstance()
	{
		if(instance == null)
			instance = new HCPlayer();
		
		return instance;
	}
	
	public void attachLightController(IHueCraftListener listener)
	{
		this.listeners.add(listener);
	}
	
	public void updatePlayer(EntityClientPlayerMP thePlayer)
	{
		updateState(thePlayer);
		updateIsInside(thePlayer);
		updateLocation(thePlayer);
		updateAir(thePlayer);
		updateHealth(thePlayer);
		updateLightLevel(thePlayer);
	}
	
	public State getState()
	{
		return this.state;
	}
	
	public boolean isInside()
	{
		return this.inside;
	}	
	
	public BiomeGenBase getMinecraftLocation()
	{
		return this.location;
	}	
	
	public HCBiome getLocation()
	{
		return this.hcBiome;
	}	
	
	public int getAir()
	{
		return this.air;
	}	
	
	public float getHealth()
	{
		return this.health;
	}

	public int getLightLevel()
	{
		return this.lightLevel;
	}	
	
	private void updateAir(EntityClientPlayerMP thePlayer)
	{
		air = thePlayer.func_70086_ai();
		
		// Fires on every update at or below 30, not only when crossing the threshold.
		if(air <= 30)
		{
			for(IHueCraftListener listener : this.listeners)
			{
				listener.lowAirEvent();
			}
		}
	}	
	
	private void updateHealth(EntityClientPlayerMP thePlayer)
	{
		health = thePlayer.func_110143_aJ();
		
		// Zero is excluded from the low-health range.
		if(health <= 4 && health > 0)
		{
			for(IHueCraftListener listener : this.listeners)
			{
				listener.lowHealthEvent();
			}
		}
	}	
	
	private void updateState(EntityClientPlayerMP thePlayer)
	{
		State newState = State.NORMAL;
		
		// Each check overrides the previous one, so HIT beats BURNING, which beats SWIMING.
		newState = thePlayer.func_70090_H() ? State.SWIMING : newState;
		newState = thePlayer.func_70027_ad() ? State.BURNING : newState;		
		newState = thePlayer.field_70737_aN > 0 ? State.HIT : newState;
		
		if( this.state != newState )
		{
			this.state = newState;
			for(IHueCraftListener listener : this.listeners)
			{
				int transitionTime = 20;
				// A hit is shown at once with transition 0; other states fade with 20.
				if(this.state == State.HIT)
				{
					transitionTime = 0;
				}
				
				listener.playerStateEvent(this.state, transitionTime);
			}
		}
	}
	
	private void updateIsInside(EntityClientPlayerMP thePlayer)
	{
		// Check players skylight level
		this.inside = LightHelper.getSkyLightLevel(thePlayer) < 3;
	}
	
	private void updateLocation(EntityClientPlayerMP thePlayer)
	{
		BiomeGenBase newLocation = getBiome(thePlayer);
			
		// Updates on the first call or when the value used as biome ID changes; a null new biome
		// keeps the current one.
		if(this.location == null || 
		   newLocation != null && location.field_76756_M != newLocation.field_76756_M)
		{
			this.location = newLocation;
			hcBiome = HCBiomeMap.getBiomeByID(this.location.field_76756_M);
			
			for(IHueCraftListener listener : this.listeners)
			{
				listener.biomeChangedEvent(this.hcBiome, 20);
			}
		}	
	}
	
	private void updateLightLevel(EntityClientPlayerMP thePlayer)
	{
		int newLightLevel = LightHelper.getLightLevel(thePlayer);
		
		if(this.lightLevel != newLightLevel)
		{
			this.lightLevel = newLightLevel;
			for(IHueCraftListener listener : this.listeners)
			{
				listener.lightLevelChangedEvent(this.lightLevel, 5);
			}
		}
	}
	
	private BiomeGenBase getBiome(EntityClientPlayerMP thePlayer) {
		// Get the player's location as integers 
		int x = (int) Math.floor(thePlayer.field_70165_t); 
		int z = (int) Math.floor(thePlayer.field_70161_v);
		
		// Return the center/current biome
		return Minecraft.func_71410_x().field_71441_e.func_72807_a(x, z);
	}
	
}

/*
 * Turns player and world changes into bridge commands sent by group name through HCHueConnection.
 * Overlay states for water, fire, hits and lightning are built once and reused, with only
 * transition time or brightness rewritten per call. Biome colours apply only while the player is
 * NORMAL and no lightning is active, so overlays are not overwritten; returning to NORMAL, or
 * lightning ending, goes back through playerStateEvent, which reapplies the biome colours.
 */
package com.nl.huecraft;

import com.nl.huecraft.logger.HCLogger;
import com.philips.lighting.model.PHLight;
import com.philips.lighting.model.PHLightState;

public class HCLightManager implements IHueCraftListener 
{
	private PHLightState inWater;
	private PHLightState onFireAm1;
	private PHLightState onFireAm2;
	private PHLightState onFireEffect;
	private PHLightState onHit;
	private PHLightState lightning;
	
	/**
	 * Time in milliseconds of the last blink; starting at 0 lets the first blink through at once.
	 */
	private long selectTimer = 0;
	
	public HCLightManager()
	{
		this.inWater = new PHLightState();
		this.inWater.setHue(47201);
		this.inWater.setSaturation(254);
		
		this.onFireAm1 = new PHLightState();
		this.onFireAm1.setHue(8972);
		this.onFireAm1.setSaturation(254);
		
		this.onFireAm2 = new PHLightState();
		this.onFireAm2.setHue(12226);
		this.onFireAm2.setSaturation(254);
		
		this.onFireEffect = new PHLightState();
		this.onFireEffect.setHue(0);
		this.onFireEffect.setSaturation(254);
		
		this.onHit = new PHLightState();
		this.onHit.setHue(0);
		this.onHit.setSaturation(254);
		
		this.lightning = new PHLightState();
		this.lightning.setSaturation(0);
		this.lightning.setTransitionTime(0);
	}
	
	@Override
	public void biomeChangedEvent(HCBiome biome, int transitionTime) 
	{
		if(biome != null)
		{
			HCWorld hcWorld = HCWorld.getInstance();
			HCPlayer hcPlayer = HCPlayer.getInstance();
			
			// Skipping here leaves the overlay in place; the biome returns later through the
			// NORMAL branch of playerStateEvent.
			if(!(hcWorld.lightningStrike() ||
			   hcPlayer.getState() != HCPlayer.State.NORMAL))
			{
				
				HCHueConnection connection = HCHueConnection.getInstance();
				
				// Change colors of biome
				PHLightState state = biome.getAmbiance1();
				connection.updateGroupByName(HCHueConnection.AMBIANCE1_GROUP_NAME, state);
				
				state = biome.getAmbiance2();
				connection.updateGroupByName(HCHueConnection.AMBIANCE2_GROUP_NAME, state);
				
				// Uses the overload that writes the caller's transition time into the biome's
				// effect state before it is sent.
				state = biome.getEffect1(transitionTime);
				connection.updateGroupByName(HCHueConnection.EFFECT1_GROUP_NAME, state);
			}	
		}
	}

	@Override
	public void lightLevelChangedEvent(int lightLevel, int transitionTime) 
	{
		HCLogger.debugLog("light level changed: " + lightLevel);
		
		int minBrightness = HCSettings.getMinimalBrightness();
		int maxBrightness = HCSettings.getMaximalBrightness();
		int brightnessRange = maxBrightness - minBrightness;
		
		// Scales the level linearly into the configured range, 15 giving the maximum and 0 the
		// minimum: with minimum 50 and maximum 250, level 6 gives 0.4 and (int)(200 * 0.4) + 50 =
		// 130.
		double lightFactor = lightLevel / 15.0;
		
		lightLevel = (int)(brightnessRange * lightFactor) + minBrightness;
		
		PHLightState state = new PHLightState();
		state.setBrightness(lightLevel);
		state.setTransitionTime(transitionTime);
		HCHueConnection.getInstance().updateGroupByName(HCHueConnection.HUECRAFT_GROUP_NAME, state);
	}

	@Override
	public void lowAirEvent() {
		HCLogger.debugLog("low air");
		
		blinkLights(HCHueConnection.EFFECT1_GROUP_NAME);
	}

	@Override
	public void lowHealthEvent() 
	{
		HCLogger.debugLog("low health");
		blinkLights(HCHueConnection.EFFECT1_GROUP_NAME);
	}

	@Override
	public void lightningBoltEvent(boolean lightningBolt) 
	{
		HCLogger.debugLog("lightning bolt changed: " + lightningBolt);
		
		HCPlayer hcPlayer = HCPlayer.getInstance();
		
		// The flash goes only to the effect group and only when the player is not inside; its
		// brightness is reread from the settings on each strike.
		if(lightningBolt && !hcPlayer.isInside())
		{
			lightning.setBrightness(HCSettings.getMaximalBrightness());
			HCHueConnection.getInstance().updateGroupByName(HCHueConnection.EFFECT1_GROUP_NAME, lightning);
		}
		else
		{
			// Turn back to normal
			playerStateEvent(hcPlayer.getState(), 0);
			// Restores brightness with no transition; when lightning ends HCWorld has already
			// cleared its flag, so the playerStateEvent call above is not skipped by its storm
			// check.
			lightLevelChangedEvent(hcPlayer.getLightLevel(), 0);
			
		}
	}
	
	@Override
	public void playerStateEvent(HCPlayer.State state, int transitionTime) 
	{
		HCLogger.debugLog("playerStateEvent: " + state.toString());
		
		HCWorld world = HCWorld.getInstance();
		
		// Do not change ambiance when there is a storm.
		if(!world.lightningStrike())
		{
			// Fire recolours all three groups, while water uses the overall group and a hit only
			// the effect group.
			if(state == HCPlayer.State.BURNING)
			{
				this.onFireAm1.setTransitionTime(transitionTime);
				HCHueConnection.getInstance().updateGroupByName(HCHueConnection.AMBIANCE1_GROUP_NAME, onFireAm1);
				
				this.onFireAm2.setTransitionTime(transitionTime);
				HCHueConnection.getInstance().updateGroupByName(HCHueConnection.AMBIANCE2_GROUP_NAME, onFireAm2);
				
				this.onFireEffect.setTransitionTime(transitionTime);
				HCHueConnection.getInstance().updateGroupByName(HCHueConnection.EFFECT1_GROUP_NAME, onFireEffect);
			}
			else if(state == HCPlayer.State.SWIMING)
			{
				this.inWater.setTransitionTime(transitionTime);
				HCHueConnection.getInstance().updateGroupByName(HCHueConnection.HUECRAFT_GROUP_NAME, inWater);
			}
			else if(state == HCPlayer.State.HIT)
			{
				this.onHit.setTransitionTime(transitionTime);
				HCHueConnection.getInstance().updateGroupByName(HCHueConnection.EFFECT1_GROUP_NAME, onHit);
			}
			else
			{
				// Normal state: restore the biome colors
				HCPlayer player = HCPlayer.getInstance();
				// With no known biome yet, the NORMAL state leaves the lights as they are.
				if(player.getLocation() != null)
				{
					HCBiome biome = player.getLocation();
					biomeChangedEvent(biome, transitionTime);
				}
			}
		}
	}
	
	private void blinkLights(String groupName)
	{
		int selectDuration = 1000;
		
		// Limits blinks to one per second, which matters because low air and low health are
		// reported on every update: after a blink at 5000 ms a call at 5600 is ignored and one at
		// 6000 passes, since the test uses <=.
		if((this.selectTimer + selectDuration) <= System.currentTimeMillis())
		{
			this.selectTimer = System.currentTimeMillis();
			PHLightState state = new PHLightState();
			state.setAlertMode(PHLight.PHLightAlertMode.ALERT_SELECT);
			HCHueConnection.getInstance().updateGroupByName(groupName, state);
		}
	}
}

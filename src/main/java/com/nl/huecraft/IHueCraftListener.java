package com.nl.huecraft;

/**
 * HueCraft listener interface, used for listening to events for the HueCraft mod.
 */
public interface IHueCraftListener {
	
	/**
	 * Light level update event, values are specified as in [0-15]
	 * @param oldLightLevel Previous light level in [0-15]
	 * @param newLightLevel Current light level in [0-15]
	 */
	void lightLevelChangedEvent(int oldLightLevel, int newLightLevel);

	/**
	* Biome changed event.
	* 
	* @param previousBiome is the previous biome.
	* @param currentBiome is the current biome.
	*/
	void biomeChangedEvent(HCBiome previousBiome, int currentBiome);

	/**
	* The player gained some potion effect state, e.g. blind, nausea, poisoned, invisible, etc.
	* 
	* @param potionState corresponds to the gained potion state.
	*/
	void playerStateEvent(HCPlayer.State potionState, int effectId);

	/**
	* Player received damage event.
	*/
	void lowHealthEvent();
	
	/**
	 * Player received damage while under water event.
	 */
	void lowAirEvent();

	/**
	* A lightning strike occurred.
	* 
	* @param wasStruck indicates whether player received damage.
	*/
	void lightningBoltEvent(boolean wasStruck);
}

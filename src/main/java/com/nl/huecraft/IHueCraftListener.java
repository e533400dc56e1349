package com.nl.huecraft;

/**
 * HueCraft listener interface, used for listening to events for the HueCraft mod.
 */
public interface IHueCraftListener {
	
	/**
	 * Light level update event, values are specified as in [0-15]
	 * @param lightLevel Current light level in [0-15]
	 * @param transitionTime Fade time in steps of 100 ms
	 */
	void lightLevelChangedEvent(int lightLevel, int transitionTime);

	/**
	* Biome changed event.
	* 
	* @param biome is the current biome.
	* @param transitionTime is the fade time in steps of 100 ms.
	*/
	void biomeChangedEvent(HCBiome biome, int transitionTime);

	/**
	* The player's state changed, e.g. burning, swimming or hit.
	* 
	* @param state corresponds to the new player state.
	* @param transitionTime is the fade time in steps of 100 ms.
	*/
	void playerStateEvent(HCPlayer.State state, int transitionTime);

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
	* @param lightningBolt indicates whether a lightning strike is going on.
	*/
	void lightningBoltEvent(boolean lightningBolt);
}

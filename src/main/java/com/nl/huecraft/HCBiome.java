package com.nl.huecraft;

import com.philips.lighting.model.PHLightState;

public class HCBiome
{
	
	/**
	 * Hue transition times count in steps of 100 ms, so 20 gives a 2 second fade.
	 */
	private static final int TRANSITION_TIME = 20;
	
	private String name;
	private int id;
	
	private PHLightState ambiance1 = null;
	private PHLightState ambiance2 = null;
	private PHLightState effect1 = null;
	
	public HCBiome(int id, String name)
	{
		this.id = id;
		this.name = name;
	}
	
	public HCBiome( int id, String name, PHLightState ambiance1,
					PHLightState ambiance2, PHLightState effect1 )
	{
		this(id, name);
		
		this.ambiance1 = ambiance1;
		this.ambiance2 = ambiance2;
		this.effect1 = effect1;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public PHLightState getAmbiance1()
	{
		return ambiance1;
	}

	public void setAmbiance1(PHLightState ambiance1)
	{
		this.ambiance1 = ambiance1;
	}

	public PHLightState getAmbiance2()
	{
		return ambiance2;
	}

	public void setAmbiance2( PHLightState ambiance2 )
	{
		this.ambiance2 = ambiance2;
	}

	public PHLightState getEffect1()
	{
		return getEffect1( TRANSITION_TIME );
	}	
	
	/**
	 * Sets the transition time on the stored effect1 state and returns that same object, so the
	 * last value set here stays on it for later callers. effect1 must have been set first.
	 */
	public PHLightState getEffect1( int transitionTime )
	{
		this.effect1.setTransitionTime( transitionTime );
		
		return this.effect1;
	}	
	
	public void setEffect1(PHLightState effect1)
	{
		this.effect1 = effect1;
	}
	
	/**
	 * Convenience function that will set the hue and saturation of the light state
	 * @param hue				The hue to set in the PHLightState
	 * @param sat				The saturation to set in the PHLightState
	 */
	public void setAmbiance1(int hue, int sat)
	{
		// Builds a fresh state instead of editing the old one, so a state already taken from
		// getAmbiance1 keeps its values.
		this.ambiance1 = new PHLightState();
		this.ambiance1.setHue(hue);
		this.ambiance1.setSaturation(sat);
		this.ambiance1.setTransitionTime(TRANSITION_TIME);
	}
	
	/**
	 * Convenience function that will set the hue and saturation of the light state
	 * @param hue				The hue to set in the PHLightState
	 * @param sat				The saturation to set in the PHLightState
	 */
	public void setAmbiance2(int hue, int sat)
	{
		this.ambiance2 = new PHLightState();
		this.ambiance2.setHue(hue);
		this.ambiance2.setSaturation(sat);
		this.ambiance2.setTransitionTime(TRANSITION_TIME);
	}
	
	/**
	 * Convenience function that will set the hue and saturation of the light state
	 * @param hue				The hue to set in the PHLightState
	 * @param sat				The saturation to set in the PHLightState
	 */
	public void setEffect1(int hue, int sat)
	{
		// Unlike the ambiance setters, no transition time is set here; getEffect1 applies one on
		// every read.
		this.effect1 = new PHLightState();
		this.effect1.setHue(hue);
		this.effect1.setSaturation(sat);
	}	

}

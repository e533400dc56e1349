package com.philips.lighting.model;

/**
 * Stand-in for the Hue SDK: a light of the bridge and its last known state.
 */
public class PHLight extends PHBridgeResource
{
	public static enum PHLightAlertMode
	{
		ALERT_SELECT
	}

	private final boolean color;
	private final PHLightState state = new PHLightState();

	public PHLight(String name, String identifier, boolean color)
	{
		super(name, identifier);
		this.color = color;
	}

	public boolean supportsColor()
	{
		return color;
	}

	public PHLightState getLastKnownLightState()
	{
		return state;
	}
}

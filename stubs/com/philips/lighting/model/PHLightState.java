package com.philips.lighting.model;

/**
 * Stand-in for the Hue SDK: the values of a light state request; a value left null is not changed.
 */
public class PHLightState
{
	/**
	 * Only these five values are kept here, while the SDK class also holds on, xy, colour
	 * temperature and effect.
	 */
	private Integer hue;
	private Integer saturation;
	private Integer brightness;
	private Integer transitionTime;
	private PHLight.PHLightAlertMode alertMode;

	public Integer getHue()
	{
		return hue;
	}

	public void setHue(Integer hue)
	{
		this.hue = hue;
	}

	public Integer getSaturation()
	{
		return saturation;
	}

	public void setSaturation(Integer saturation)
	{
		this.saturation = saturation;
	}

	public Integer getBrightness()
	{
		return brightness;
	}

	public void setBrightness(Integer brightness)
	{
		this.brightness = brightness;
	}

	public Integer getTransitionTime()
	{
		return transitionTime;
	}

	public void setTransitionTime(Integer transitionTime)
	{
		this.transitionTime = transitionTime;
	}

	public PHLight.PHLightAlertMode getAlertMode()
	{
		return alertMode;
	}

	public void setAlertMode(PHLight.PHLightAlertMode alertMode)
	{
		this.alertMode = alertMode;
	}
}

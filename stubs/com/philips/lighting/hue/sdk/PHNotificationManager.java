package com.philips.lighting.hue.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Hue SDK: holds the registered SDK listeners.
 */
public class PHNotificationManager
{
	final List<PHSDKListener> listeners = new ArrayList<PHSDKListener>();

	public void registerSDKListener(PHSDKListener listener)
	{
		listeners.add(listener);
	}
}

package com.philips.lighting.hue.sdk;

import huebridge.HueBridgeDevice;

import java.util.Collections;

/**
 * Stand-in for the Hue SDK: bridge discovery. The network here holds at most the one bridge device stand-in.
 */
public class PHBridgeSearchManager
{
	public void search(boolean isUPNPSearch, boolean isPortalSearch)
	{
		String address = HueBridgeDevice.address();
		PHAccessPoint accessPoint = new PHAccessPoint();
		accessPoint.setIpAddress(address);
		for (PHSDKListener listener : PHHueSDK.getInstance().getNotificationManager().listeners)
		{
			if (address.isEmpty())
			{
				// 1157: no bridge found
				listener.onError(1157, "No bridge found");
			}
			else
			{
				listener.onAccessPointsFound(Collections.singletonList(accessPoint));
			}
		}
	}
}

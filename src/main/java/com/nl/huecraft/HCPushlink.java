package com.nl.huecraft;

import com.nl.huecraft.logger.HCLogger;
import com.philips.lighting.hue.sdk.PHAccessPoint;
import com.philips.lighting.hue.sdk.PHHueSDK;

import java.util.List;

/**
 * Pairs with the first bridge found: stores its IP and starts push-link authentication.
 */
public class HCPushlink implements Runnable
{
	private List<PHAccessPoint> accessPoints;
	
	public HCPushlink(List<PHAccessPoint> accessPoints)
	{
		this.accessPoints = accessPoints;
	}
	
	@Override
	public void run()
	{
		if (accessPoints.isEmpty())
		{
			HCRenderGuiEventHandler.writeToGui("No Hue bridge found");
			return;
		}
		
		PHAccessPoint accessPoint = accessPoints.get(0);
		accessPoint.setUsername(HCSettings.getBridgeAccessPoint().getUsername());
		
		// The IP is saved once the bridge is connected.
		HCSettings.setBridgeIP(accessPoint.getIpAddress());
		HCLogger.debugLog("Pushlink with Hue Bridge " + accessPoint.getIpAddress());
		HCRenderGuiEventHandler.writeToGui("Press the link button on your Hue bridge");
		
		PHHueSDK.getInstance().startPushlinkAuthentication(accessPoint);
	}
}

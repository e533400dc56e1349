package com.philips.lighting.hue.sdk;

import com.philips.lighting.model.PHBridge;
import com.philips.lighting.model.PHHueParsingError;

import java.util.List;

/**
 * Stand-in for the Hue SDK: the callbacks of the SDK.
 */
public interface PHSDKListener
{
	void onAccessPointsFound(List<PHAccessPoint> accessPointsList);

	void onAuthenticationRequired(PHAccessPoint accessPoint);

	void onBridgeConnected(PHBridge bridge);

	void onCacheUpdated(List<Integer> cacheNotifications, PHBridge bridge);

	void onConnectionLost(PHAccessPoint accessPoint);

	void onConnectionResumed(PHBridge bridge);

	void onError(int code, String message);

	void onParsingErrors(List<PHHueParsingError> parsingErrors);
}

/*
 * Connect and push-link look up a bridge device in this process by the access point's IP, while
 * the Hue SDK reaches a real bridge over the network and reports back from its own threads.
 */
package com.philips.lighting.hue.sdk;

import com.philips.lighting.model.PHBridge;

import huebridge.HueBridgeDevice;

/**
 * Stand-in for the Hue SDK: connects to the bridge device stand-in and calls back the registered listeners, on the
 * calling thread.
 */
public class PHHueSDK
{
	public static final byte SEARCH_BRIDGE = 1;

	private static PHHueSDK instance;

	private final PHNotificationManager notificationManager = new PHNotificationManager();
	private final PHBridgeSearchManager searchManager = new PHBridgeSearchManager();
	private String appName;
	private String deviceName;
	private PHBridge selectedBridge;

	public static synchronized PHHueSDK getInstance()
	{
		if (instance == null)
		{
			instance = new PHHueSDK();
		}
		return instance;
	}

	public void setAppName(String appName)
	{
		this.appName = appName;
	}

	public void setDeviceName(String deviceName)
	{
		this.deviceName = deviceName;
	}

	public PHNotificationManager getNotificationManager()
	{
		return notificationManager;
	}

	public Object getSDKService(byte service)
	{
		return service == SEARCH_BRIDGE ? searchManager : null;
	}

	public void setSelectedBridge(PHBridge bridge)
	{
		selectedBridge = bridge;
	}

	public void connect(PHAccessPoint accessPoint)
	{
		HueBridgeDevice device = HueBridgeDevice.at(accessPoint.getIpAddress());
		PHBridge bridge = device == null ? null : new PHBridge(device);
		for (PHSDKListener listener : notificationManager.listeners)
		{
			if (device == null)
			{
				listener.onError(46, "Bridge not responding at " + accessPoint.getIpAddress());
			}
			else if (!device.whiteList.contains(accessPoint.getUsername()))
			{
				listener.onAuthenticationRequired(accessPoint);
			}
			else
			{
				listener.onBridgeConnected(bridge);
			}
		}
	}

	public void disconnect(PHBridge bridge)
	{
		bridge.disconnect();
		if (selectedBridge == bridge)
		{
			selectedBridge = null;
		}
	}

	/* The bridge waits for its link button; when it is pressed it white-lists the user name and the SDK connects. */
	public void startPushlinkAuthentication(final PHAccessPoint accessPoint)
	{
		HueBridgeDevice device = HueBridgeDevice.at(accessPoint.getIpAddress());
		if (device == null)
		{
			connect(accessPoint);
			return;
		}
		device.waitForLinkButton(accessPoint.getUsername(), appName + "#" + deviceName, new Runnable()
		{
			@Override
			public void run()
			{
				connect(accessPoint);
			}
		});
	}
}

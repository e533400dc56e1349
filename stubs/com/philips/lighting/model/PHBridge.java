/*
 * Light and group state updates ignore their listener, while the Hue SDK reports results to it;
 * only createGroup and updateGroup call back, and nothing is sent once disconnected.
 */
package com.philips.lighting.model;

import com.philips.lighting.hue.listener.PHGroupListener;
import com.philips.lighting.hue.listener.PHLightListener;

import huebridge.HueBridgeDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Hue SDK: a connected bridge. Its requests go to the bridge device stand-in until it is
 * disconnected.
 */
public class PHBridge
{
	private final HueBridgeDevice device;
	private final PHBridgeResourcesCache cache;
	private boolean connected = true;

	public PHBridge(HueBridgeDevice device)
	{
		this.device = device;
		this.cache = new PHBridgeResourcesCache(device);
	}

	public PHBridgeResourcesCache getResourceCache()
	{
		return cache;
	}

	public void disconnect()
	{
		connected = false;
	}

	public void updateLightState(String lightIdentifier, PHLightState state, PHLightListener listener)
	{
		if (connected)
		{
			device.setLightState(lightIdentifier, state);
		}
	}

	public void setLightStateForGroup(String groupIdentifier, PHLightState state, PHGroupListener listener)
	{
		if (connected)
		{
			for (String lightIdentifier : device.groups.get(groupIdentifier).getLightIdentifiers())
			{
				device.setLightState(lightIdentifier, state);
			}
		}
	}

	public void createGroup(String name, List<String> lightIdentifiers, PHGroupListener listener)
	{
		if (connected)
		{
			String identifier = String.valueOf(device.groups.size() + 1);
			listener.onCreated(device.storeGroup(new PHGroup(name, identifier), lightIdentifiers));
		}
	}

	public void updateGroup(PHGroup group, PHGroupListener listener)
	{
		if (connected)
		{
			device.storeGroup(group, group.getLightIdentifiers());
			listener.onSuccess();
		}
	}
}

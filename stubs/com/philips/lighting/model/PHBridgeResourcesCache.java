package com.philips.lighting.model;

import huebridge.HueBridgeDevice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Hue SDK: the lights and groups of the bridge, as the bridge device stand-in holds them.
 */
public class PHBridgeResourcesCache
{
	private final HueBridgeDevice device;

	PHBridgeResourcesCache(HueBridgeDevice device)
	{
		this.device = device;
	}

	public Map<String, PHLight> getLights()
	{
		return device.lights;
	}

	public List<PHLight> getAllLights()
	{
		return new ArrayList<PHLight>(device.lights.values());
	}

	public Map<String, PHGroup> getGroups()
	{
		return device.groups;
	}

	public List<PHGroup> getAllGroups()
	{
		return new ArrayList<PHGroup>(device.groups.values());
	}
}

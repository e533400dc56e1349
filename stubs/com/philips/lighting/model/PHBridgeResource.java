package com.philips.lighting.model;

/**
 * Stand-in for the Hue SDK: a light or group of the bridge, with its name and identifier.
 */
public class PHBridgeResource
{
	private final String name;
	private final String identifier;

	public PHBridgeResource(String name, String identifier)
	{
		this.name = name;
		this.identifier = identifier;
	}

	public String getName()
	{
		return name;
	}

	public String getIdentifier()
	{
		return identifier;
	}
}

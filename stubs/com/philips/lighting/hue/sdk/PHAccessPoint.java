package com.philips.lighting.hue.sdk;

/**
 * Stand-in for the Hue SDK: the address of a bridge and the user name to use with it.
 */
public class PHAccessPoint
{
	private String ipAddress;
	private String username;

	public String getIpAddress()
	{
		return ipAddress;
	}

	public void setIpAddress(String ipAddress)
	{
		this.ipAddress = ipAddress;
	}

	public String getUsername()
	{
		return username;
	}

	public void setUsername(String username)
	{
		this.username = username;
	}

	@Override
	public String toString()
	{
		return "PHAccessPoint " + ipAddress;
	}
}

/*
 * Stores every setting as a property of the general category of one static Forge Configuration.
 * Each getter calls config.get with its key, default and comment, which creates the property on
 * first use. init uses this to declare all settings by calling the getters, then saves only if
 * something was added. Getters therefore need init to have run first, and they reflect in-memory
 * edits such as those made on the config screen without reloading.
 */
package com.nl.huecraft;

import com.philips.lighting.hue.sdk.PHAccessPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

/**
 * HueCraft settings, kept in the Forge configuration file. Getters read the live properties.
 */
public class HCSettings
{
	public static final String CATEGORY = Configuration.CATEGORY_GENERAL;

	public static Configuration config;

	/**
	 * Loads the configuration file, declaring every setting, and saves it when new values were declared.
	 * 
	 * @param configFile		The configuration file
	 */
	public static void init(File configFile)
	{
		config = new Configuration(configFile);
		
		// getBridgeAccessPoint declares bridgeIP and userName, and getControlableLightIDs declares
		// all three light lists.
		getBridgeAccessPoint();
		getControlableLightIDs();
		getMinimalBrightness();
		getMaximalBrightness();
		
		sync();
	}
	
	public static PHAccessPoint getBridgeAccessPoint()
	{
		PHAccessPoint accessPoint = new PHAccessPoint();
		accessPoint.setIpAddress(getBridgeIP().getString());
		accessPoint.setUsername(config.get(CATEGORY, "userName", "HueCraftUser", 
				"User name that the bridge white-lists at push-link").getString());
		
		return accessPoint;
	}
	
	/**
	 * Changes the property in memory only; the file is written when sync finds the configuration
	 * changed.
	 */
	public static void setBridgeIP(String ip)
	{
		getBridgeIP().set(ip);
	}
	
	public static List<String> getAmbiance1LightIDs()
	{
		return getLightIDs("ambiance1LightIDs", "Ids of the lights that show the first biome colour");
	}
	
	public static List<String> getAmbiance2LightIDs()
	{
		return getLightIDs("ambiance2LightIDs", "Ids of the lights that show the second biome colour");
	}
	
	public static List<String> getEffect1LightIDs()
	{
		return getLightIDs("effect1LightIDs", "Ids of the lights that show effects: alerts, lightning, hits");
	}
	
	/**
	 * Every light id of the ambiance and effect lists, once.
	 * 
	 * @return				List of light ids
	 */
	public static List<String> getControlableLightIDs()
	{
		// LinkedHashSet keeps the order of first appearance and drops repeats. Lists 1,2 then 2
		// then 3,4 give 1,2,3,4.
		Set<String> lightIDs = new LinkedHashSet<String>(getAmbiance1LightIDs());
		lightIDs.addAll(getAmbiance2LightIDs());
		lightIDs.addAll(getEffect1LightIDs());
		
		return new ArrayList<String>(lightIDs);
	}
	
	public static int getMinimalBrightness()
	{
		return config.get(CATEGORY, "minimalBrightness", 0, "Brightness at light level 0 (0-254)").getInt();
	}
	
	public static int getMaximalBrightness()
	{
		return config.get(CATEGORY, "maximalBrightness", 254, "Brightness at light level 15 (0-254)").getInt();
	}
	
	/**
	 * Saves the configuration when it changed.
	 */
	public static void sync()
	{
		if (config.hasChanged())
		{
			config.save();
		}
	}
	
	private static Property getBridgeIP()
	{
		return config.get(CATEGORY, "bridgeIP", "", "IP address of the Hue bridge, empty to search for one");
	}
	
	private static List<String> getLightIDs(String key, String comment)
	{
		// A missing key gives an empty list. Arrays.asList is fixed in size, so the list is copied
		// to let callers add or remove entries.
		return new ArrayList<String>(Arrays.asList(config.get(CATEGORY, key, new String[0], comment).getStringList()));
	}
}

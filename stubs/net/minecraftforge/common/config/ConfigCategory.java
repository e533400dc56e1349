package net.minecraftforge.common.config;

import java.util.LinkedHashMap;

/**
 * Stand-in for Forge 1.7.10: the properties of one configuration category, by name.
 */
public class ConfigCategory extends LinkedHashMap<String, Property>
{
}

/*
 * Builds the config screen from the child elements of the general category of HCSettings.config,
 * so the screen lists every declared setting. HCSettings.init must run first, because config is
 * null until then.
 */
package com.nl.huecraft.config;

import com.nl.huecraft.HCSettings;
import com.nl.huecraft.HueCraft;

import cpw.mods.fml.client.config.GuiConfig;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;

/**
 * HueCraft config screen, lists the HueCraft settings.
 */
public class ConfigGUI extends GuiConfig
{
	public ConfigGUI(GuiScreen parent)
	{
		super(parent, new ConfigElement(HCSettings.config.getCategory(HCSettings.CATEGORY)).getChildElements(),
				HueCraft.MODID, false, false, HueCraft.NAME);
	}
}

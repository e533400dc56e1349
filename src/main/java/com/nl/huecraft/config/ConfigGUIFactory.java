package com.nl.huecraft.config;

import cpw.mods.fml.client.IModGuiFactory;

import net.minecraft.client.gui.GuiScreen;

/**
 * Gui factory named by the mod, gives Forge the HueCraft config screen.
 */
public class ConfigGUIFactory implements IModGuiFactory
{
	@Override
	public Class<? extends GuiScreen> mainConfigGuiClass()
	{
		return ConfigGUI.class;
	}
}

package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

/**
 * Stand-in for Forge 1.7.10: holds the game event bus.
 */
public class MinecraftForge
{
	public static final EventBus EVENT_BUS = new EventBus();
}

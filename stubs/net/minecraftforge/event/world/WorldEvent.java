package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;

/**
 * Stand-in for Forge 1.7.10: world events; Load is posted when a world is loaded.
 */
public class WorldEvent extends Event
{
	public static class Load extends WorldEvent
	{
	}
}

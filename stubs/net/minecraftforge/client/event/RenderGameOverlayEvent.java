package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

/**
 * Stand-in for Forge 1.7.10: overlay render events; Text is posted once a frame to draw overlay text.
 */
public class RenderGameOverlayEvent extends Event
{
	public static class Text extends RenderGameOverlayEvent
	{
	}
}

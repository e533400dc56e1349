/*
 * Keeps overlay messages in the order they were last written, each with its time. Every overlay
 * text event draws the messages younger than five seconds from the top down, 10 pixels apart, and
 * drops the rest.
 */
package com.nl.huecraft;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

/**
 * Draws the HueCraft messages on the game overlay, each for a few seconds.
 */
public class HCRenderGuiEventHandler
{
	private static final long MESSAGE_DURATION = 5000;
	
	/* Message and the time it was written */
	private static final Map<String, Long> messages = new LinkedHashMap<String, Long>();
	
	public static void writeToGui(String message)
	{
		synchronized (messages)
		{
			// Removing first moves a repeated message to the end and restarts its five seconds;
			// put alone would keep its old place in a LinkedHashMap.
			messages.remove(message);
			messages.put(message, System.currentTimeMillis());
		}
	}
	
	@SubscribeEvent
	public void onRenderText(RenderGameOverlayEvent.Text event)
	{
		synchronized (messages)
		{
			int y = 2;
			for (Iterator<Map.Entry<String, Long>> it = messages.entrySet().iterator(); it.hasNext();)
			{
				Map.Entry<String, Long> message = it.next();
				if (System.currentTimeMillis() - message.getValue() >= MESSAGE_DURATION)
				{
					it.remove();
				}
				else
				{
					Minecraft.func_71410_x().field_71466_p.func_78261_a(message.getKey(), 2, y, 0xFFFFFF);
					y += 10;
				}
			}
		}
	}
}

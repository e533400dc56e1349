package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Event;

/**
 * Stand-in for Forge 1.7.10: an event about the player.
 */
public class PlayerEvent extends Event
{
}

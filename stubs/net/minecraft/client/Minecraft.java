package net.minecraft.client;

import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.multiplayer.WorldClient;

/**
 * Stand-in for the Minecraft 1.7.10 client (a host program, not rebuilt): the world and player are set by whoever
 * plays the game's part.
 */
public class Minecraft
{
	private static final Minecraft instance = new Minecraft();

	/* The world */
	public WorldClient field_71441_e;

	/* The player */
	public EntityClientPlayerMP field_71439_g;

	/* The font renderer */
	public FontRenderer field_71466_p = new FontRenderer();

	/* getMinecraft() */
	public static Minecraft func_71410_x()
	{
		return instance;
	}
}

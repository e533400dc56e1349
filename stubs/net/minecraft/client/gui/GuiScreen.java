package net.minecraft.client.gui;

/**
 * Stand-in for the Minecraft 1.7.10 screen base class.
 */
public class GuiScreen
{
}

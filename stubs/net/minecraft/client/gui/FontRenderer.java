package net.minecraft.client.gui;

/**
 * Stand-in for the Minecraft 1.7.10 font renderer: text drawn on screen is printed as "[screen] text".
 */
public class FontRenderer
{
	/* drawStringWithShadow(text, x, y, color) */
	public void func_78261_a(String text, int x, int y, int color)
	{
		System.out.println("[screen] " + text);
	}
}

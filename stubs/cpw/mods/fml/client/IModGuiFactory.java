package cpw.mods.fml.client;

import net.minecraft.client.gui.GuiScreen;

/**
 * Stand-in for Forge 1.7.10 (FML): names a mod's config screen, which is built with its parent screen.
 */
public interface IModGuiFactory
{
	Class<? extends GuiScreen> mainConfigGuiClass();
}

package cpw.mods.fml.client.config;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;

/**
 * Stand-in for Forge 1.7.10 (FML): a config screen over its elements. There is no drawing: enter() is the player
 * typing a value into an element, done() the Done button.
 */
public class GuiConfig extends GuiScreen
{
	public final List<IConfigElement> configElements;
	public final String modID;
	public final String title;
	private boolean changed = false;

	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID,
			boolean allRequireWorldRestart, boolean allRequireMcRestart, String title)
	{
		this.configElements = configElements;
		this.modID = modID;
		this.title = title;
	}

	public void enter(String name, String value)
	{
		for (IConfigElement element : configElements)
		{
			if (element.getName().equals(name) && !value.equals(element.get()))
			{
				element.set(value);
				changed = true;
			}
		}
	}

	public void done()
	{
		if (changed)
		{
			FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(modID));
		}
	}
}

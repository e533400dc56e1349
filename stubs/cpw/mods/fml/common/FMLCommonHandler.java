package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;

/**
 * Stand-in for Forge 1.7.10 (FML): holds the FML event bus.
 */
public class FMLCommonHandler
{
	private static final FMLCommonHandler instance = new FMLCommonHandler();

	private final EventBus eventBus = new EventBus();

	public static FMLCommonHandler instance()
	{
		return instance;
	}

	public EventBus bus()
	{
		return eventBus;
	}
}

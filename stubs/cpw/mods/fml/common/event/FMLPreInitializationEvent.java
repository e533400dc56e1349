package cpw.mods.fml.common.event;

import java.io.File;

/**
 * Stand-in for Forge 1.7.10 (FML): the pre-init life cycle event, with the mod's configuration file.
 */
public class FMLPreInitializationEvent
{
	private final File configurationFile;

	public FMLPreInitializationEvent(File configurationFile)
	{
		this.configurationFile = configurationFile;
	}

	public File getSuggestedConfigurationFile()
	{
		return configurationFile;
	}
}

package cpw.mods.fml.common.event;

/**
 * Stand-in for Forge 1.7.10 (FML): the init life cycle event.
 */
public class FMLInitializationEvent
{
}

package cpw.mods.fml.common.eventhandler;

/**
 * Stand-in for Forge 1.7.10 (FML): base of the events posted on an EventBus.
 */
public class Event
{
}

package cpw.mods.fml.client.config;

/**
 * Stand-in for Forge 1.7.10 (FML): one value shown on a config screen.
 */
public interface IConfigElement
{
	String getName();

	Object get();

	void set(Object value);
}

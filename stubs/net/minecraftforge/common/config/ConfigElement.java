package net.minecraftforge.common.config;

import cpw.mods.fml.client.config.IConfigElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Forge 1.7.10: a config screen element over a category or a property.
 */
public class ConfigElement implements IConfigElement
{
	private ConfigCategory category;
	private Property property;

	public ConfigElement(ConfigCategory category)
	{
		this.category = category;
	}

	public ConfigElement(Property property)
	{
		this.property = property;
	}

	/**
	 * On an element made from a property this throws, where Forge's returns null.
	 */
	public List<IConfigElement> getChildElements()
	{
		List<IConfigElement> elements = new ArrayList<IConfigElement>();
		for (Property child : category.values())
		{
			elements.add(new ConfigElement(child));
		}
		return elements;
	}

	@Override
	public String getName()
	{
		return property.getName();
	}

	@Override
	public Object get()
	{
		return property.getString();
	}

	@Override
	public void set(Object value)
	{
		property.set(value.toString());
	}
}

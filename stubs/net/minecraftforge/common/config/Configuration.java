package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Forge 1.7.10: a configuration kept in the file it is given, in a plain text format of its own
 * ("# comment" and "category.key=value" lines, list values comma-separated).
 */
public class Configuration
{
	public static final String CATEGORY_GENERAL = "general";

	private final File file;
	private final Map<String, String> loaded = new HashMap<String, String>();
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();

	public Configuration(File file)
	{
		this.file = file;
		load();
	}

	public void load()
	{
		try
		{
			if (file.exists())
			{
				for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
				{
					int split = line.indexOf('=');
					if (!line.startsWith("#") && split > 0)
					{
						loaded.put(line.substring(0, split).trim(), line.substring(split + 1).trim());
					}
				}
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public Property get(String category, String key, String defaultValue, String comment)
	{
		ConfigCategory properties = getCategory(category);
		Property property = properties.get(key);
		if (property == null)
		{
			String value = loaded.get(category + "." + key);
			property = new Property(key, value == null ? defaultValue : value, comment);
			// A value that the file did not hold is new, so the file needs saving.
			property.changed = value == null;
			properties.put(key, property);
		}
		return property;
	}

	public Property get(String category, String key, String[] defaultValues, String comment)
	{
		return get(category, key, Property.join(defaultValues), comment);
	}

	/**
	 * A loaded value that is not a number is kept here, where Forge resets it to the default.
	 */
	public Property get(String category, String key, int defaultValue, String comment)
	{
		return get(category, key, String.valueOf(defaultValue), comment);
	}

	public ConfigCategory getCategory(String category)
	{
		if (!categories.containsKey(category))
		{
			categories.put(category, new ConfigCategory());
		}
		return categories.get(category);
	}

	public boolean hasChanged()
	{
		for (ConfigCategory category : categories.values())
		{
			for (Property property : category.values())
			{
				if (property.changed)
				{
					return true;
				}
			}
		}
		return false;
	}

	public void save()
	{
		List<String> lines = new ArrayList<String>();
		for (Map.Entry<String, ConfigCategory> category : categories.entrySet())
		{
			for (Property property : category.getValue().values())
			{
				lines.add("# " + property.comment);
				lines.add(category.getKey() + "." + property.getName() + "=" + property.getString());
				property.changed = false;
			}
		}
		try
		{
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		}
		catch (IOException e)
		{
			// Forge prints the error of a failed save, where this throws it.
			throw new RuntimeException(e);
		}
	}
}

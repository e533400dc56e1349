package net.minecraftforge.common.config;

/**
 * Stand-in for Forge 1.7.10: one configuration value, kept as text (a list comma-separated).
 */
public class Property
{
	private final String name;
	private String value;
	final String comment;
	boolean changed;

	Property(String name, String value, String comment)
	{
		this.name = name;
		this.value = value;
		this.comment = comment;
	}

	static String join(String[] values)
	{
		StringBuilder text = new StringBuilder();
		for (String value : values)
		{
			text.append(text.length() == 0 ? "" : ",").append(value.trim());
		}
		return text.toString();
	}

	public String getName()
	{
		return name;
	}

	public String getString()
	{
		return value;
	}

	public String[] getStringList()
	{
		return value.trim().isEmpty() ? new String[0] : value.trim().split("\\s*,\\s*");
	}

	/**
	 * A value that is not a number throws here, where Forge's gives the default instead.
	 */
	public int getInt()
	{
		return Integer.parseInt(value);
	}

	public void set(String value)
	{
		this.value = value;
		changed = true;
	}
}

package huebridge;

import com.philips.lighting.model.PHGroup;
import com.philips.lighting.model.PHLight;
import com.philips.lighting.model.PHLightState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Philips Hue bridge (a device, not rebuilt): the one bridge on this machine, at the address that
 * the system property huebridge.address gives (default 127.0.0.1; empty: no bridge on the network). It has four
 * lights (light 4 without colour), a white-list of user names and a link button, and prints every change it applies.
 */
public class HueBridgeDevice
{
	public static final String ADDRESS_PROPERTY = "huebridge.address";

	private static HueBridgeDevice instance;

	public final Map<String, PHLight> lights = new LinkedHashMap<String, PHLight>();
	public final Map<String, PHGroup> groups = new LinkedHashMap<String, PHGroup>();
	public final Set<String> whiteList = new HashSet<String>();
	/* Every line printed, in order */
	public final List<String> log = new ArrayList<String>();

	private String linkUsername;
	private Runnable linkWaiter;

	private HueBridgeDevice()
	{
		for (PHLight light : new PHLight[] { new PHLight("Hue color lamp 1", "1", true),
				new PHLight("Hue color lamp 2", "2", true), new PHLight("Hue color lamp 3", "3", true),
				new PHLight("Hue white lamp 4", "4", false) })
		{
			lights.put(light.getIdentifier(), light);
		}
	}

	public static synchronized HueBridgeDevice getInstance()
	{
		if (instance == null)
		{
			instance = new HueBridgeDevice();
		}
		return instance;
	}

	public static String address()
	{
		return System.getProperty(ADDRESS_PROPERTY, "127.0.0.1");
	}

	/* The bridge at that address, or null when none is there. */
	public static HueBridgeDevice at(String ipAddress)
	{
		return !ipAddress.isEmpty() && ipAddress.equals(address()) ? getInstance() : null;
	}

	/* Applies the values that the state sets; a light without colour keeps no hue or saturation. */
	public void setLightState(String identifier, PHLightState state)
	{
		PHLight light = lights.get(identifier);
		PHLightState current = light.getLastKnownLightState();
		StringBuilder line = new StringBuilder("[bridge] light " + identifier);
		if (state.getHue() != null && light.supportsColor())
		{
			current.setHue(state.getHue());
			line.append(" hue=").append(state.getHue());
		}
		if (state.getSaturation() != null && light.supportsColor())
		{
			current.setSaturation(state.getSaturation());
			line.append(" sat=").append(state.getSaturation());
		}
		if (state.getBrightness() != null)
		{
			current.setBrightness(state.getBrightness());
			line.append(" bri=").append(state.getBrightness());
		}
		if (state.getAlertMode() != null)
		{
			current.setAlertMode(state.getAlertMode());
			line.append(" alert=").append(state.getAlertMode());
		}
		if (state.getTransitionTime() != null)
		{
			line.append(" transition=").append(state.getTransitionTime());
		}
		print(line.toString());
	}

	public PHGroup storeGroup(PHGroup group, List<String> lightIdentifiers)
	{
		group.setLightIdentifiers(new ArrayList<String>(lightIdentifiers));
		groups.put(group.getIdentifier(), group);
		print("[bridge] group " + group.getIdentifier() + " " + group.getName() + " " + lightIdentifiers);
		return group;
	}

	/* A push-link request: the user name is white-listed when the link button is pressed. */
	public void waitForLinkButton(String username, String deviceType, Runnable onLinked)
	{
		linkUsername = username;
		linkWaiter = onLinked;
		print("[bridge] " + deviceType + " waits for the link button");
	}

	public void pressLinkButton()
	{
		print("[bridge] link button pressed");
		if (linkWaiter != null)
		{
			Runnable onLinked = linkWaiter;
			linkWaiter = null;
			whiteList.add(linkUsername);
			print("[bridge] user " + linkUsername + " white-listed");
			onLinked.run();
		}
	}

	private void print(String line)
	{
		log.add(line);
		System.out.println(line);
	}
}

package com.nl.huecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.nl.huecraft.config.ConfigGUI;
import com.philips.lighting.model.PHGroup;
import com.philips.lighting.model.PHLight;
import com.philips.lighting.model.PHLightState;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import huebridge.HueBridgeDevice;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

/**
 * The mod is loaded once, as Forge loads it; the tests build on each other in name order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class HueCraftTest
{
	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	private static File configFile;
	/**
	 * Shared by all tests; later tests rely on earlier ones, for example on the desert biome set
	 * in test c.
	 */
	private static HueBridgeDevice bridge = HueBridgeDevice.getInstance();
	private static WorldClient world = new WorldClient();
	private static EntityClientPlayerMP player = new EntityClientPlayerMP();

	@BeforeClass
	public static void loadMod() throws Exception
	{
		configFile = new File(folder.getRoot(), "hueCraft.cfg");
		Files.write(configFile.toPath(), Arrays.asList("general.bridgeIP=127.0.0.1", "general.ambiance1LightIDs=1,2",
				"general.ambiance2LightIDs=2", "general.effect1LightIDs=3,4", "general.minimalBrightness=50",
				"general.maximalBrightness=250"));
		bridge.whiteList.add("HueCraftUser");
		HueCraft hueCraft = new HueCraft();
		hueCraft.preInit(new FMLPreInitializationEvent(configFile));
		hueCraft.load(new FMLInitializationEvent());
		Minecraft.func_71410_x().field_71441_e = world;
		Minecraft.func_71410_x().field_71439_g = player;
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load());
		// The first tick after loading lets the mod act on the state it just connected with.
		tick();
	}

	/* A game tick; answers what it printed. */
	private static String tick()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try
		{
			MinecraftForge.EVENT_BUS.post(new PlayerEvent());
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text());
		}
		finally
		{
			// Standard output is restored even when a handler throws, so later output is not
			// swallowed.
			System.setOut(out);
		}
		return printed.toString();
	}

	private static void configure(String key, String value)
	{
		ConfigGUI screen = new ConfigGUI(new GuiScreen());
		screen.enter(key, value);
		screen.done();
	}

	private static List<String> lights(String groupName)
	{
		for (PHGroup group : bridge.groups.values())
		{
			if (group.getName().equals(groupName))
			{
				return group.getLightIdentifiers();
			}
		}
		// Null when no group has the name, which makes the list comparisons fail.
		return null;
	}

	private static PHLightState light(String id)
	{
		// An unknown id makes get return null, and the call then throws NullPointerException.
		return bridge.lights.get(id).getLastKnownLightState();
	}

	private static String saved() throws Exception
	{
		return new String(Files.readAllBytes(configFile.toPath()), "UTF-8");
	}

	@Test
	public void a_loadConnectsAndCreatesTheGroups()
	{
		assertEquals(Arrays.asList("1", "2"), lights(HCHueConnection.AMBIANCE1_GROUP_NAME));
		assertEquals(Arrays.asList("2"), lights(HCHueConnection.AMBIANCE2_GROUP_NAME));
		assertEquals(Arrays.asList("3", "4"), lights(HCHueConnection.EFFECT1_GROUP_NAME));
		assertEquals(Arrays.asList("1", "2", "3", "4"), lights(HCHueConnection.HUECRAFT_GROUP_NAME));
	}

	@Test
	public void b_groupsAreUpdatedOnlyWhenTheirLightsChanged()
	{
		// Reconnecting and then clearing the second list must send no request, and the group keeps
		// light 2. Setting the list to 1 updates that group in place, so the bridge still has four
		// groups.
		int requests = bridge.log.size();
		HCHueConnection.getInstance().connect(HCSettings.getBridgeAccessPoint());
		configure("ambiance2LightIDs", "");
		assertEquals(requests, bridge.log.size());
		assertEquals(Arrays.asList("2"), lights(HCHueConnection.AMBIANCE2_GROUP_NAME));
		configure("ambiance2LightIDs", "1");
		assertEquals(Arrays.asList("1"), lights(HCHueConnection.AMBIANCE2_GROUP_NAME));
		assertEquals(4, bridge.groups.size());
	}

	@Test
	public void c_biomeColoursGoToTheirGroups()
	{
		int requests = bridge.log.size();
		// Biome 200 has no entry in HCBiomeMap, so no request is expected.
		world.biome = new BiomeGenBase(200);
		tick();
		assertEquals(requests, bridge.log.size());
		world.biome = new BiomeGenBase(2);
		tick();
		HCBiome desert = HCBiomeMap.getBiomeByID(2);
		// After test b, light 1 is in both ambiance lists and is expected to show the second
		// colour. Light 2 is only in the first list.
		assertEquals(desert.getAmbiance2().getHue(), light("1").getHue());
		assertEquals(desert.getAmbiance1().getHue(), light("2").getHue());
		assertEquals(desert.getEffect1().getHue(), light("3").getHue());
		assertEquals(desert.getEffect1().getSaturation(), light("3").getSaturation());
	}

	@Test
	public void d_lightLevelIsScaledIntoTheBrightnessRange()
	{
		world.blockLight = 6;
		world.skyLight = 0;
		tick();
		// Level 6 out of 15 is scaled into 50 to 250: 50 + 200 × 6 / 15 = 130.
		assertEquals(130, (int) light("4").getBrightness());
	}

	@Test
	public void e_playerStatesTakeHitThenBurningThenSwimming()
	{
		player.inWater = true;
		tick();
		// Light 1 keeps 47201 after fire and a hit are added, while effect light 3 turns to hue 0.
		// Light 2 shows 8972 only once the hit ends. Clearing fire and water brings back the
		// desert colour.
		assertEquals(47201, (int) light("1").getHue());
		player.burning = true;
		player.field_70737_aN = 5;
		tick();
		assertEquals(47201, (int) light("1").getHue());
		assertEquals(0, (int) light("3").getHue());
		player.field_70737_aN = 0;
		tick();
		assertEquals(8972, (int) light("2").getHue());
		player.burning = false;
		player.inWater = false;
		tick();
		assertEquals(HCBiomeMap.getBiomeByID(2).getAmbiance1().getHue(), light("2").getHue());
	}

	@Test
	public void f_lowHealthAndAirAlertAtMostOnceASecond() throws Exception
	{
		// The log is cleared so the counts include only this test's alerts.
		bridge.log.clear();
		player.health = 3;
		tick();
		tick();
		assertEquals(1, count("light 3 alert"));
		// After the one-second wait a new alert would be allowed, yet health 0 adds none. Low air
		// then brings the count to two.
		Thread.sleep(1000);
		player.health = 0;
		tick();
		assertEquals(1, count("light 3 alert"));
		player.air = 10;
		tick();
		assertEquals(2, count("light 3 alert"));
		// Normal air and health are restored so later tests see no alerts.
		player.air = 300;
		player.health = 20;
	}

	private static int count(String text)
	{
		int count = 0;
		for (String line : bridge.log)
		{
			count += line.contains(text) ? 1 : 0;
		}
		return count;
	}

	@Test
	public void g_lightningFlashesOutsideOnly()
	{
		// With sky light 15, lightning is expected to turn light 3 white (saturation 0) at the
		// maximum brightness of 250. Once the lightning ends, light 3 returns to the desert
		// saturation. Its brightness goes back to 130 because sun brightness 0 leaves block light
		// 6 as the level.
		world.skyLight = 15;
		world.sunBrightness = 0;
		world.field_73016_r = 1;
		tick();
		assertEquals(0, (int) light("3").getSaturation());
		assertEquals(250, (int) light("3").getBrightness());
		world.field_73016_r = 0;
		tick();
		assertEquals(HCBiomeMap.getBiomeByID(2).getEffect1().getSaturation(), light("3").getSaturation());
		assertEquals(130, (int) light("3").getBrightness());
		// With no sky light, a lightning tick is expected to leave the effect colour unchanged.
		world.skyLight = 0;
		tick();
		world.field_73016_r = 1;
		tick();
		assertEquals(HCBiomeMap.getBiomeByID(2).getEffect1().getSaturation(), light("3").getSaturation());
		world.field_73016_r = 0;
		tick();
	}

	@Test
	public void h_overlayDrawsMessages()
	{
		HCRenderGuiEventHandler.writeToGui("Hello player");
		assertTrue(tick().contains("[screen] Hello player"));
	}

	@Test
	public void i_connectionCallsForACaller()
	{
		List<String> colorLights = new ArrayList<String>();
		for (PHLight light : HCHueConnection.getInstance().getAllColorLights())
		{
			colorLights.add(light.getIdentifier());
		}
		// Light 4 is not among the colour lights the bridge device reports.
		assertEquals(Arrays.asList("1", "2", "3"), colorLights);
		PHLightState state = new PHLightState();
		state.setHue(1234);
		// An unknown light id must send nothing to the bridge.
		HCHueConnection.getInstance().updateLight("9", state);
		HCHueConnection.getInstance().updateLight("1", state);
		HCHueConnection.getInstance().updateGroup("3", state);
		assertEquals(1234, (int) light("1").getHue());
		assertEquals(1234, (int) light("3").getHue());
		assertFalse(bridge.log.toString().contains("light 9"));
	}

	@Test
	public void j_configScreenSavesAndReconnects() throws Exception
	{
		configure("effect1LightIDs", "3");
		assertTrue(saved().contains("general.effect1LightIDs=3\n"));
		assertEquals(Arrays.asList("3"), lights(HCHueConnection.EFFECT1_GROUP_NAME));
		// Clearing the bridge IP is expected to drop the connection, so a later group update no
		// longer reaches light 3.
		configure("bridgeIP", "");
		assertTrue(saved().contains("general.bridgeIP=\n"));
		PHLightState state = new PHLightState();
		state.setHue(4321);
		HCHueConnection.getInstance().updateGroupByName(HCHueConnection.EFFECT1_GROUP_NAME, state);
		assertNotEquals(4321, (int) light("3").getHue());
	}

	@Test
	public void k_pairingWithTheLinkButton() throws Exception
	{
		// With no IP saved, the next tick is expected to search for a bridge and then ask for the
		// link button.
		String screen = tick();
		assertTrue(screen.contains("[screen] Searching for your bridge"));
		assertTrue(screen.contains("[screen] Press the link button on your Hue bridge"));
		// Pressing the button is expected to complete pairing and save the found IP.
		bridge.pressLinkButton();
		assertTrue(saved().contains("general.bridgeIP=127.0.0.1\n"));
		// Changing the user name is expected to clear the saved IP.
		configure("userName", "Stranger");
		assertTrue(HCSettings.getBridgeAccessPoint().getIpAddress().isEmpty());
	}

	@Test
	public void l_worldLoadLetsANewSearchStart()
	{
		// An empty address makes the bridge search find nothing. The message is expected only
		// after a new world load lets a search start again.
		System.setProperty(HueBridgeDevice.ADDRESS_PROPERTY, "");
		try
		{
			assertFalse(tick().contains("No Hue bridge found"));
			MinecraftForge.EVENT_BUS.post(new WorldEvent.Load());
			assertTrue(tick().contains("[screen] No Hue bridge found"));
		}
		finally
		{
			// Cleared in finally so the property does not leak into later tests.
			System.clearProperty(HueBridgeDevice.ADDRESS_PROPERTY);
		}
	}
}

/*
 * Runs the HueCraft mod without a real game. It puts a new client-side instance into each public
 * @SidedProxy field of HueCraft, then fires the pre-init and init handlers by reflection, reading
 * the config file named by the first argument. It then sets a new world and player on
 * Minecraft.func_71410_x() and posts a world load. Each input line changes world or player fields,
 * the bridge, or a setting through the config screen. A tick follows the line unless the command
 * was unknown or failed to parse.
 */
import com.nl.huecraft.HueCraft;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import huebridge.HueBridgeDevice;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;

/**
 * Example start: does the part of Forge and of the player. It loads HueCraft with the config file given as argument,
 * then reads one command a line from standard input and plays a game tick after each.
 */
public class HueCraftExample
{
	public static void main(String[] args) throws Exception
	{
		// Fetched before the mod loads; only the press command uses it.
		HueBridgeDevice bridge = HueBridgeDevice.getInstance();
		
		// Load the mod as Forge does: instance, client proxy, pre-init, init
		HueCraft hueCraft = new HueCraft();
		for (Field field : HueCraft.class.getFields())
		{
			if (field.isAnnotationPresent(SidedProxy.class))
			{
				// field.set(null, ...) only works on static fields and throws NullPointerException
				// on an instance field. The class named by clientSide() needs a public no-argument
				// constructor for newInstance.
				field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
			}
		}
		// Without an argument the path run/hueCraft.cfg is resolved against the working directory.
		// The events fire in Forge's order: pre-init first, then init.
		fire(hueCraft, new FMLPreInitializationEvent(new File(args.length > 0 ? args[0] : "run/hueCraft.cfg")));
		fire(hueCraft, new FMLInitializationEvent());
		
		WorldClient world = new WorldClient();
		EntityClientPlayerMP player = new EntityClientPlayerMP();
		// World and player are installed before the load event is posted, so any handler of that
		// event already finds them.
		Minecraft.func_71410_x().field_71441_e = world;
		Minecraft.func_71410_x().field_71439_g = player;
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load());
		
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// The loop ends at end of input or at a line that is "quit" after trimming.
		for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine())
		{
			System.out.println("> " + line);
			String[] words = (line.trim() + " ").split("\\s+");
			// A missing argument makes words[n] throw ArrayIndexOutOfBoundsException, and a
			// non-number makes the parse throw NumberFormatException. Both are RuntimeExceptions
			// caught below, so the line is reported and no tick runs.
			String command = words[0];
			try
			{
				if (command.equals("biome"))
				{
					world.biome = new BiomeGenBase(Integer.parseInt(words[1]));
				}
				else if (command.equals("light"))
				{
					world.blockLight = Integer.parseInt(words[1]);
					world.skyLight = Integer.parseInt(words[2]);
					world.sunBrightness = Float.parseFloat(words[3]);
				}
				else if (command.equals("health"))
				{
					player.health = Float.parseFloat(words[1]);
				}
				else if (command.equals("air"))
				{
					player.air = Integer.parseInt(words[1]);
				}
				else if (command.equals("fire"))
				{
					// Any word but "on" switches it off, so "fire yes" means off.
					player.burning = words[1].equals("on");
				}
				else if (command.equals("water"))
				{
					player.inWater = words[1].equals("on");
				}
				else if (command.equals("hit"))
				{
					player.field_70737_aN = Integer.parseInt(words[1]);
				}
				else if (command.equals("lightning"))
				{
					world.field_73016_r = Integer.parseInt(words[1]);
				}
				else if (command.equals("press"))
				{
					bridge.pressLinkButton();
				}
				else if (command.equals("config"))
				{
					// Open the config screen through the mod's gui factory, type the value, press Done
					String factory = HueCraft.class.getAnnotation(Mod.class).guiFactory();
					// Reaches the screen the way Forge would, through the guiFactory class named
					// in HueCraft's @Mod annotation and its mainConfigGuiClass, built with a
					// parent screen. The cast assumes that class extends GuiConfig, as ConfigGUI
					// does.
					GuiConfig screen = (GuiConfig) ((IModGuiFactory) Class.forName(factory).newInstance())
							.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(new GuiScreen());
					// With only a key, the value typed is the empty string.
					screen.enter(words[1], words.length > 2 ? words[2] : "");
					screen.done();
				}
				else if (command.equals("world"))
				{
					// Posts another world load, as when a world is joined again.
					MinecraftForge.EVENT_BUS.post(new WorldEvent.Load());
				}
				else if (!command.equals("tick"))
				{
					System.out.println("commands: biome ID, light BLOCK SKY SUN, health H, air A, fire on|off, "
							+ "water on|off, hit TICKS, lightning N, press, config KEY VALUE, world, tick, quit");
					continue;
				}
			}
			catch (RuntimeException e)
			{
				System.out.println("bad command: " + line);
				continue;
			}
			
			// A game tick
			MinecraftForge.EVENT_BUS.post(new PlayerEvent());
			MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text());
			player.field_70737_aN = Math.max(0, player.field_70737_aN - 1);
			world.field_73016_r = Math.max(0, world.field_73016_r - 1);
		}
	}
	
	/* Calls the mod's @Mod.EventHandler methods that take this event, as Forge does. */
	private static void fire(Object mod, Object event) throws Exception
	{
		// getMethods returns only public methods, inherited ones included. A handler is called
		// when its first parameter type accepts the event, so a handler declared for a supertype
		// of the event also runs.
		for (Method method : mod.getClass().getMethods())
		{
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
			{
				method.invoke(mod, event);
			}
		}
	}
}

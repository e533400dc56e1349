/*
 * Holds a fixed colour table for biome ids 0 to 39. Each entry has a name and three hue and
 * saturation pairs, used for the first ambiance, the second ambiance and the first effect. The
 * table is a static map that only the constructor fills, so getBiomeByID returns null for every id
 * until one HCBiomeMap has been created. Creating another one replaces every entry with new, equal
 * HCBiome objects.
 */
package com.nl.huecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Colours of the vanilla Minecraft 1.7.10 biomes, by biome id.
 */
public class HCBiomeMap
{
	/**
	 * Keyed by biome id. Ids that no add call covers, such as 40 or 200, are absent.
	 */
	private static Map<Integer, HCBiome> biomes = new HashMap<Integer, HCBiome>();
	
	public HCBiomeMap()
	{
		//  id, name,                    ambiance1,    ambiance2,    effect1 (hue, saturation)
		add( 0, "Ocean",                 46920, 254,   40000, 200,   43000, 254);
		// Hues follow the Hue light scale of 0 to 65535, and saturations run from 0 to 254, where
		// 254 is full colour.
		add( 1, "Plains",                25500, 200,   14000, 180,   21000, 254);
		add( 2, "Desert",                12000, 254,    8000, 200,   10000, 254);
		add( 3, "Extreme Hills",         25500,  80,   46920, 100,   30000, 120);
		add( 4, "Forest",                25500, 254,   22000, 200,    6000, 200);
		add( 5, "Taiga",                 28000, 200,   42000, 120,   26000, 200);
		add( 6, "Swampland",             17000, 200,   23000, 200,   20000, 254);
		add( 7, "River",                 45000, 200,   36000, 200,   40000, 254);
		add( 8, "Hell",                      0, 254,    5000, 254,    2000, 254);
		add( 9, "The End",               50000, 200,   13000,  80,   52000, 254);
		add(10, "FrozenOcean",           43000, 120,   40000,  40,   42000, 100);
		add(11, "FrozenRiver",           42000, 120,   40000,  40,   41000, 100);
		add(12, "Ice Plains",            40000,  60,   43000,  40,   42000,  80);
		add(13, "Ice Mountains",         40000,  60,   46000,  60,   42000,  80);
		add(14, "MushroomIsland",        56000, 200,   64000, 200,   52000, 254);
		add(15, "MushroomIslandShore",   56000, 160,   46920, 160,   54000, 200);
		add(16, "Beach",                 11000, 180,   43000, 200,   36000, 200);
		// Several variants repeat the row of their base biome exactly. DesertHills (17) matches
		// Desert (2), and ForestHills (18) matches Forest (4).
		add(17, "DesertHills",           12000, 254,    8000, 200,   10000, 254);
		add(18, "ForestHills",           25500, 254,   22000, 200,    6000, 200);
		add(19, "TaigaHills",            28000, 200,   42000, 120,   26000, 200);
		add(20, "Extreme Hills Edge",    25500,  80,   46920, 100,   30000, 120);
		add(21, "Jungle",                23000, 254,   18000, 254,   27000, 254);
		add(22, "JungleHills",           23000, 254,   18000, 254,   27000, 254);
		add(23, "JungleEdge",            23000, 220,   18000, 200,   27000, 220);
		add(24, "Deep Ocean",            47000, 254,   46000, 254,   44000, 254);
		// Stone Beach has the lowest first-ambiance saturation in the table, 30, so its first
		// colour is close to white.
		add(25, "Stone Beach",           40000,  30,   43000, 150,   40000,  60);
		add(26, "Cold Beach",            40000,  60,   12000,  60,   43000, 100);
		add(27, "Birch Forest",          20000, 180,   14000, 100,   22000, 200);
		add(28, "Birch Forest Hills",    20000, 180,   14000, 100,   22000, 200);
		add(29, "Roofed Forest",         24000, 254,    6000, 180,   26000, 254);
		add(30, "Cold Taiga",            30000, 120,   42000,  60,   28000, 150);
		add(31, "Cold Taiga Hills",      30000, 120,   42000,  60,   28000, 150);
		add(32, "Mega Taiga",            27000, 220,    6000, 200,   25000, 220);
		add(33, "Mega Taiga Hills",      27000, 220,    6000, 200,   25000, 220);
		add(34, "Extreme Hills+",        25500, 100,   46920, 120,   30000, 140);
		add(35, "Savanna",               10000, 200,   16000, 200,   12000, 220);
		add(36, "Savanna Plateau",       10000, 200,   16000, 200,   12000, 220);
		add(37, "Mesa",                   4000, 254,    7000, 220,    2000, 254);
		add(38, "Mesa Plateau F",         4000, 254,    7000, 220,    2000, 254);
		add(39, "Mesa Plateau",           4000, 254,    7000, 220,    2000, 254);
	}
	
	/**
	 * Get the HueCraft biome of a Minecraft biome id.
	 * 
	 * @param id			The Minecraft biome id
	 * @return				The biome, or null when the id is unknown
	 */
	public static HCBiome getBiomeByID(int id)
	{
		// The int is boxed to look up the map. The result is null for an unknown id, and for every
		// id before the constructor has run.
		return biomes.get(id);
	}
	
	/**
	 * put replaces any entry with the same id, so callers that hold an earlier HCBiome for that id
	 * keep the old object.
	 */
	private static void add(int id, String name, int ambiance1Hue, int ambiance1Sat, int ambiance2Hue,
			int ambiance2Sat, int effect1Hue, int effect1Sat)
	{
		HCBiome biome = new HCBiome(id, name);
		biome.setAmbiance1(ambiance1Hue, ambiance1Sat);
		biome.setAmbiance2(ambiance2Hue, ambiance2Sat);
		biome.setEffect1(effect1Hue, effect1Sat);
		// The biome is stored only after all three colours are set, so a lookup never sees it half
		// filled.
		biomes.put(id, biome);
	}
}

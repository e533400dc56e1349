package net.minecraft.client.multiplayer;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * Stand-in for the Minecraft 1.7.10 client world: one biome, block and light everywhere, plain fields set by
 * whoever plays the game's part.
 */
public class WorldClient implements IBlockAccess
{
	/* Ticks left of the last lightning bolt */
	public int field_73016_r;

	public BiomeGenBase biome = new BiomeGenBase(1);
	public Block block = new Block();
	public int blockLight;
	public int skyLight = 15;
	public float sunBrightness = 1.0F;

	/* getBiomeGenForCoords(x, z) */
	public BiomeGenBase func_72807_a(int x, int z)
	{
		return biome;
	}

	/* getBlock(x, y, z) */
	public Block func_147439_a(int x, int y, int z)
	{
		return block;
	}

	/* getSunBrightness(partialTicks) */
	public float func_72971_b(float partialTicks)
	{
		return sunBrightness;
	}

	@Override
	public int func_72802_i(int x, int y, int z, int lightValue)
	{
		return skyLight << 20 | Math.max(blockLight, lightValue) << 4;
	}
}

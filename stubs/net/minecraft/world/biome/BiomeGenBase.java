package net.minecraft.world.biome;

/**
 * Stand-in for the Minecraft 1.7.10 biome.
 */
public class BiomeGenBase
{
	/* biomeID */
	public final int field_76756_M;

	public BiomeGenBase(int id)
	{
		this.field_76756_M = id;
	}
}

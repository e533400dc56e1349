package net.minecraft.block;

import net.minecraft.world.IBlockAccess;

/**
 * Stand-in for the Minecraft 1.7.10 block.
 */
public class Block
{
	/* getMixedBrightnessForBlock(world, x, y, z) */
	public int func_149677_c(IBlockAccess world, int x, int y, int z)
	{
		return world.func_72802_i(x, y, z, 0);
	}
}

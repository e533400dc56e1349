package net.minecraft.world;

/**
 * Stand-in for the Minecraft 1.7.10 block access.
 */
public interface IBlockAccess
{
	/* getLightBrightnessForSkyBlocks(x, y, z, lightValue): sky light << 20 | block light << 4 */
	int func_72802_i(int x, int y, int z, int lightValue);
}

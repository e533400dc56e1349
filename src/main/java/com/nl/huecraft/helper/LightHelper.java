package com.nl.huecraft.helper;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;

/**
 * Reads light values at the client player's block position from the client world.
 */
public class LightHelper {

	/**
	* Retrieve the current light level of the player. Light level is specified as in [0-15].
	*
	* @return the light level. Higher value indicates more brightness.
	*/
	public static int getLightLevel(EntityClientPlayerMP thePlayer) {

		int MAX_LIGHT_LEVEL = 15;

		int blockLightLevel = getBlockLightLevel(thePlayer);
		int skyLightBrightnessLevel = getSkyLightBrightnessLevel(thePlayer);

		// The sum is capped at 15, so block 10 plus sky 8 gives 15, not 18.
		return blockLightLevel + skyLightBrightnessLevel >= MAX_LIGHT_LEVEL ? MAX_LIGHT_LEVEL
				: blockLightLevel + skyLightBrightnessLevel;
	}

	/**
	* Retrieve block light value in [0-15] range.
	*/
	public static int getBlockLightLevel(EntityClientPlayerMP thePlayer) {

		// Floor before casting so negative coordinates pick the right block: -0.5 gives -1, where
		// a plain cast would give 0.
		final int posX = (int) Math.floor(thePlayer.field_70165_t);
		final int posY = (int) Math.floor(thePlayer.field_70163_u);
		final int posZ = (int) Math.floor(thePlayer.field_70161_v);

		Block block = Minecraft.func_71410_x().field_71441_e.func_147439_a(posX, posY, posZ);

		// Packed brightness: block light in the lower 16 bits, sky light in the upper 16 bits
		final int mixedBrightnessForBlock = block.func_149677_c(Minecraft.func_71410_x().field_71441_e, posX, posY,
				posZ);

		// A packed value of 0x00F000F0 gives block light 240, which divided by 16 is level 15.
		final int blocklight = (mixedBrightnessForBlock & 0x0000ffff);

		return blocklight / 16; // Minecraft stores light scaled by 16
	}

	/**
	* Get sky light level of the player's current position. Light level is specified as in [0-15].
	*
	* @return the light level, higher value indicates more brightness.
	*/
	public static int getSkyLightLevel(EntityClientPlayerMP thePlayer) {

		final int posX = (int) Math.floor(thePlayer.field_70165_t);
		final int posY = (int) Math.floor(thePlayer.field_70163_u);
		final int posZ = (int) Math.floor(thePlayer.field_70161_v);

		Block block = Minecraft.func_71410_x().field_71441_e.func_147439_a(posX, posY, posZ);

		final int mixedBrightnessForBlock = block.func_149677_c(Minecraft.func_71410_x().field_71441_e, posX, posY,
				posZ);

		final int skyLight = (mixedBrightnessForBlock >> 16);

		return skyLight / 16; // Minecraft stores light scaled by 16
	}

	/**
	* Retrieve sky brightness level in [0-15] range.
	*/
	public static int getSkyLightBrightnessLevel(EntityClientPlayerMP thePlayer) {

		int skyLightLevel = LightHelper.getSkyLightLevel(thePlayer);

		// Get current brightness
		float worldBrightness = Minecraft.func_71410_x().field_71441_e.func_72971_b(1.0F);
		// Sky light is dimmed by the world brightness and rounded down, so 0.5 times 15 gives 7.
		return (int) Math.floor(worldBrightness * skyLightLevel);
	}
}

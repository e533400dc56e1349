package net.minecraft.client.entity;

/**
 * Stand-in for the Minecraft 1.7.10 client player: plain fields set by whoever plays the game's part.
 */
public class EntityClientPlayerMP
{
	/* Position x, y, z */
	public double field_70165_t, field_70163_u, field_70161_v;

	/* Hurt time in ticks */
	public int field_70737_aN;

	public int air = 300;
	public float health = 20.0F;
	public boolean inWater;
	public boolean burning;

	/* getAir() */
	public int func_70086_ai()
	{
		return air;
	}

	/* getHealth() */
	public float func_110143_aJ()
	{
		return health;
	}

	/* isInWater() */
	public boolean func_70090_H()
	{
		return inWater;
	}

	/* isBurning() */
	public boolean func_70027_ad()
	{
		return burning;
	}
}

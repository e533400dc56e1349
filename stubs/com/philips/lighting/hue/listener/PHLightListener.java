package com.philips.lighting.hue.listener;

/**
 * Stand-in for the Hue SDK: the result callback of a light request (the mod passes none).
 */
public interface PHLightListener
{
}

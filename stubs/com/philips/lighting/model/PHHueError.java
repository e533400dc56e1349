package com.philips.lighting.model;

/**
 * Stand-in for the Hue SDK: an error answered by the bridge.
 */
public class PHHueError
{
}

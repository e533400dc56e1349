package com.philips.lighting.model;

/**
 * Stand-in for the Hue SDK: an answer of the bridge that could not be parsed.
 */
public class PHHueParsingError
{
}

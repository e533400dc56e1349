package com.nl.huecraft.proxy;

/**
 * Proxy for the server side, set by Forge into HueCraft.proxy.
 */
public class ServerProxy
{
}

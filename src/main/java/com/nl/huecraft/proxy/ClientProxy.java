package com.nl.huecraft.proxy;

/**
 * Proxy for the client side, set by Forge into HueCraft.proxy.
 */
public class ClientProxy extends ServerProxy
{
}

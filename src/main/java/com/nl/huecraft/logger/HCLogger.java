package com.nl.huecraft.logger;

import com.nl.huecraft.HueCraft;

/**
 * HCLogger class for logging debug and regular messages.
 */
public class HCLogger {
	/**
	 * This is a constant true, so every debugLog call prints.
	 */
	private static final boolean DEBUG = true;
	
	/**
	 * Method for debug logging
	 * @param message is the message to be logged as debug message.
	 */
	public static void debugLog(String message) {
		if (HCLogger.DEBUG) {
			// Debug and regular messages both go to standard output, tagged with the mod id.
			System.out.println("[debug] [" + HueCraft.MODID + "]: " + message);
		}
	}
	
	/*
	 * Log a message to standard output
	 * @param message is the message to log
	 */
	public static void log(String message) {
		System.out.println("[" + HueCraft.MODID + "]: " + message);
	}
	
}

/*
 * Holds fixed UC SDK identifiers and a debug flag as mutable statics.
 */
package com.brivovia.ucgamesdk;

public class UCSdkConfig {
    
	public static int cpId = 38426;
	public static int gameId = 540360;
	public static int serverId = 3171;
	public static boolean debugMode = false; 
	
}

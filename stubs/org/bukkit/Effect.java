// Stand-in for Bukkit's Effect: the effects the plug-in plays.
package org.bukkit;

public enum Effect { ENDER_SIGNAL }

// Stand-in for Bukkit's 1.8 Sound: the sounds the plug-in plays.
package org.bukkit;

public enum Sound { ANVIL_USE, CHICKEN_EGG_POP, LEVEL_UP, NOTE_PLING }

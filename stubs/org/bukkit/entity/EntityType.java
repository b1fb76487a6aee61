// Stand-in for Bukkit's EntityType: the entities this server spawns.
package org.bukkit.entity;

public enum EntityType { DROPPED_ITEM, VILLAGER }

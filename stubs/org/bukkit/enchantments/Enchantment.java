// Stand-in for Bukkit's Enchantment: the enchantments the plug-in gives.
package org.bukkit.enchantments;

public enum Enchantment { ARROW_DAMAGE, ARROW_INFINITE, DAMAGE_ALL, DURABILITY, PROTECTION_ENVIRONMENTAL }

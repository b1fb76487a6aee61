// Stand-in for Bukkit's ItemMeta (a plain class here), with Spigot's unbreakable flag.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
    private String displayName;
    private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
    private boolean unbreakable;

    public ItemMeta() {}

    public ItemMeta(ItemMeta meta) {
        displayName = meta.displayName;
        enchants.putAll(meta.enchants);
        unbreakable = meta.unbreakable;
    }

    public String getDisplayName() { return displayName; }

    public void setDisplayName(String name) { displayName = name; }

    /** Without ignoreLevelRestriction no level is refused here: the plug-in always passes true. */
    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        // Returns true even when that level was already there; Bukkit returns whether the meta
        // changed.
        enchants.put(enchantment, level);
        return true;
    }

    public Spigot spigot() { return new Spigot(); }

    public class Spigot {
        public void setUnbreakable(boolean unbreakable) { ItemMeta.this.unbreakable = unbreakable; }
    }

    @Override
    public String toString() {
        return (displayName == null ? "" : " \"" + ChatColor.stripColor(displayName) + "\"")
                + (enchants.isEmpty() ? "" : " " + enchants) + (unbreakable ? " unbreakable" : "");
    }
}

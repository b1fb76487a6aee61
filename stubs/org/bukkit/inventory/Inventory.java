// Stand-in for Bukkit's Inventory: titled slots holding items.
package org.bukkit.inventory;

import java.util.Arrays;

/**
 * A class here; Bukkit's Inventory is an interface.
 */
public class Inventory {
    private final String title;
    private final ItemStack[] items;

    public Inventory(int size, String title) {
        this.title = title;
        this.items = new ItemStack[size];
    }

    public String getName() { return title; }

    public int getSize() { return items.length; }

    public ItemStack getItem(int slot) { return items[slot]; }

    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    public void clear() { Arrays.fill(items, null); }
}

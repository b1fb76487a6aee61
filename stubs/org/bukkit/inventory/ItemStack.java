// Stand-in for Bukkit's ItemStack: type, amount, data value and a copy of its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private final short damage;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type) { this(type, 1); }

    public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.damage = damage;
    }

    public Material getType() { return type; }

    public ItemMeta getItemMeta() { return new ItemMeta(meta); }

    /**
     * A null meta throws here, where Bukkit clears the meta.
     */
    public boolean setItemMeta(ItemMeta meta) {
        this.meta = new ItemMeta(meta);
        return true;
    }

    @Override
    public String toString() { return type + (damage == 0 ? "" : ":" + damage) + " x" + amount + meta; }
}

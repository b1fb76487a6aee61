// Stand-in for Bukkit's InventoryClickEvent: a click on a slot of the top inventory of a view.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final InventoryView view;
    private final int slot;

    public InventoryClickEvent(InventoryView view, int slot) {
        this.view = view;
        this.slot = slot;
    }

    public Player getWhoClicked() { return view.getPlayer(); }

    public InventoryView getView() { return view; }

    public Inventory getInventory() { return view.getTopInventory(); }

    /**
     * Only top-inventory slots here; Bukkit also reports bottom slots and outside clicks.
     */
    public ItemStack getCurrentItem() { return view.getTopInventory().getItem(slot); }
}

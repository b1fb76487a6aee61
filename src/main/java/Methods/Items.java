/*
 * Builds named item stacks. createItem makes the stack from material, amount, data value and
 * display name, and the other two methods start from it and make one more change to its meta.
 */
package Methods;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Items {

	public static ItemStack createItem(Material material, int amount, int subid, String name) {
		// subid is cast to short as the stack's data value, so values outside the short range wrap
		// around.
		ItemStack item = new ItemStack(material, amount, (short) subid);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		// getItemMeta hands out a copy, so a change only reaches the stack once the meta is set
		// back; each method below repeats this step.
		item.setItemMeta(meta);
		return item;
	}

	// An item that does not wear out
	public static ItemStack createItemDurability(Material material, int amount, int subid, String name) {
		ItemStack item = createItem(material, amount, subid, name);
		ItemMeta meta = item.getItemMeta();
		// In 1.8 the unbreakable flag is set through Spigot's meta extension.
		meta.spigot().setUnbreakable(true);
		item.setItemMeta(meta);
		return item;
	}

	// The enchantment is added at the given level, even past its usual maximum
	public static ItemStack createEnchantmentItem(Material material, int amount, int subid, String name, Enchantment enchantment, int level) {
		ItemStack item = createItem(material, amount, subid, name);
		ItemMeta meta = item.getItemMeta();
		meta.addEnchant(enchantment, level, true);
		item.setItemMeta(meta);
		return item;
	}
}

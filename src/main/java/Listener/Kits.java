/*
 * Turns clicks in the kit menu into kit handouts. Any click in an inventory titled "§cWähle dein
 * Kit" is cancelled so menu items cannot be taken, and empty slots are ignored. The clicked item's
 * display name then picks one of three kits: Spieler for everyone, YouTuber behind skypvp.yt, and
 * Premium behind skypvp.premium. A granted kit overwrites fixed hotbar and armour slots, sends a
 * confirmation and closes the menu. A denied kit sends main.noperm.
 */
package Listener;

import Methods.Items;

import main.main;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Kits implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {

		Player p = (Player) e.getWhoClicked();
		// Matched by exact title, colour code included, so the menu must be created with exactly
		// this string for any kit to work.
		if (e.getInventory().getName().equals("§cWähle dein Kit")) {
			// Cancelled before the empty-slot checks, so even clicks on empty menu slots cannot
			// place or move items.
			e.setCancelled(true);

			if (e.getCurrentItem() == null)
				return;
			if (e.getCurrentItem().getType() == Material.AIR)
				return;

		} else {
			// Clicks in every other inventory return here without being cancelled.
			return;
		}
			// The three kit checks are separate ifs rather than an else chain. Because the display
			// names differ, at most one of them matches a given click.
			if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§aSpieler")) {
				// Each kit overwrites hotbar slots 0, 1, 2, 4, 6, 7 and 8 and the four armour
				// slots, replacing those slots from any earlier kit. All other slots are kept.
				p.getInventory().setItem(0, Items.createItem(Material.IRON_SWORD, 1, 0, "§cSkyPvP §8┃  §aSpieler"));
				p.getInventory().setItem(1, Items.createItemDurability(Material.FISHING_ROD, 1, 0, "§cSkyPvP §8┃  §aSpieler"));
				p.getInventory().setItem(2, Items.createItem(Material.BOW, 1, 0, "§cSkyPvP §8┃  §aSpieler"));
				p.getInventory().setItem(6, Items.createItem(Material.GOLDEN_APPLE, 1, 0, "§cSkyPvP §8┃  §aSpieler"));
				p.getInventory().setItem(7, Items.createItem(Material.ARROW, 5, 0, "§cSkyPvP §8┃  §aSpieler"));
				p.getInventory().setItem(8, Items.createItem(Material.COOKED_BEEF, 16, 0, "§cSkyPvP §8┃  §aSpieler"));
				p.getInventory().setItem(4, Items.createItem(Material.ENDER_PEARL, 1, 0, "§cSkyPvP §8┃  §aSpieler"));
				p.getInventory().setHelmet(Items.createItem(Material.IRON_HELMET, 1, 0, "§cSkyPvP §8┃  §aSpieler"));
				p.getInventory().setChestplate(
						Items.createItem(Material.IRON_CHESTPLATE, 1, 0, "§cSkyPvP §8┃  §aSpieler"));
				p.getInventory()
						.setLeggings(Items.createItem(Material.IRON_LEGGINGS, 1, 0, "§cSkyPvP §8┃  §aSpieler"));
				p.getInventory().setBoots(Items.createItem(Material.IRON_BOOTS, 1, 0, "§cSkyPvP §8┃  §aSpieler"));
				// Resends the inventory to the client after the slot changes.
				p.updateInventory();
				p.sendMessage(
						main.prefix + "§7Du hast das §cSpieler-Kit §7erhalten.");
				e.getView().close();
			}

			// The permission test wraps the name test, so a holder of skypvp.yt who clicks a
			// different item simply falls through to the Premium check.
			if(p.hasPermission("skypvp.yt")) {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§5YouTuber")) {
					p.getInventory().setItem(0, Items.createEnchantmentItem(Material.IRON_SWORD, 1, 0,
							"§cSkyPvP §8┃  §5YouTuber", Enchantment.DAMAGE_ALL, 2));
					p.getInventory().setItem(1, Items.createEnchantmentItem(Material.FISHING_ROD, 1, 0,
							"§cSkyPvP §8┃  §5YouTuber", Enchantment.DURABILITY, 2));
					p.getInventory().setItem(2, Items.createEnchantmentItem(Material.BOW, 1, 0,
							"§cSkyPvP §8┃  §5YouTuber", Enchantment.ARROW_DAMAGE, 1));
					p.getInventory().setItem(6, Items.createItem(Material.GOLDEN_APPLE, 5, 0, "§cSkyPvP §8┃  §5YouTuber"));
					p.getInventory().setItem(7, Items.createItem(Material.ARROW, 16, 0, "§cSkyPvP §8┃  §5YouTuber"));
					p.getInventory().setItem(8, Items.createItem(Material.COOKED_BEEF, 16, 0, "§cSkyPvP §8┃  §5YouTuber"));
					p.getInventory().setItem(4, Items.createItem(Material.ENDER_PEARL, 5, 0, "§cSkyPvP §8┃  §5YouTuber"));
					p.getInventory().setHelmet(Items.createEnchantmentItem(Material.IRON_HELMET, 1, 0, "§cSkyPvP §8┃  §5YouTuber",	Enchantment.PROTECTION_ENVIRONMENTAL, 1));
					p.getInventory().setChestplate(Items.createEnchantmentItem(Material.IRON_CHESTPLATE, 1, 0, "§cSkyPvP §8┃  §5YouTuber", Enchantment.PROTECTION_ENVIRONMENTAL, 2));
					p.getInventory().setLeggings(Items.createEnchantmentItem(Material.IRON_LEGGINGS, 1,	0, "§cSkyPvP §8┃  §5YouTuber", Enchantment.PROTECTION_ENVIRONMENTAL, 2));
					p.getInventory().setBoots(Items.createEnchantmentItem(Material.IRON_BOOTS, 1, 0, "§cSkyPvP §8┃  §5YouTuber", Enchantment.PROTECTION_ENVIRONMENTAL, 1));
					p.updateInventory();
					p.sendMessage(
							main.prefix + "§7Du hast das §5YouTuber-Kit §7erhalten.");
					e.getView().close();
				}
		}else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§5YouTuber")) {
			p.sendMessage(main.noperm);
		}
			// Same pattern for Premium, gated by skypvp.premium. Its kit is the diamond set with
			// higher enchantment levels than the other two kits.
			if(p.hasPermission("skypvp.premium")) {
				if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Premium")) {
					p.getInventory().setItem(0, Items.createEnchantmentItem(Material.DIAMOND_SWORD, 1, 0,
							"§cSkyPvP §8┃  §6Premium", Enchantment.DAMAGE_ALL, 3));
					p.getInventory().setItem(1, Items.createEnchantmentItem(Material.FISHING_ROD, 1, 0,
							"§cSkyPvP §8┃  §6Premium", Enchantment.DURABILITY, 2));
					p.getInventory().setItem(2, Items.createEnchantmentItem(Material.BOW, 1, 0,
							"§cSkyPvP §8┃  §6Premium", Enchantment.ARROW_INFINITE, 1));
					p.getInventory().setItem(6,
							Items.createItem(Material.GOLDEN_APPLE, 16, 0, "§cSkyPvP §8┃  §6Premium"));
					p.getInventory().setItem(7, Items.createItem(Material.ARROW, 1, 0, "§cSkyPvP §8┃  §6Premium"));
					p.getInventory().setItem(8,
							Items.createItem(Material.COOKED_BEEF, 16, 0, "§cSkyPvP §8┃  §6Premium"));
					p.getInventory().setItem(4,
							Items.createItem(Material.ENDER_PEARL, 16, 0, "§cSkyPvP §8┃  §6Premium"));
					p.getInventory().setHelmet(Items.createEnchantmentItem(Material.DIAMOND_HELMET, 1, 0,
							"§cSkyPvP §8┃  §6Premium", Enchantment.PROTECTION_ENVIRONMENTAL, 3));
					p.getInventory().setChestplate(Items.createEnchantmentItem(Material.DIAMOND_CHESTPLATE, 1, 0,
							"§cSkyPvP §8┃  §6Premium", Enchantment.PROTECTION_ENVIRONMENTAL, 3));
					p.getInventory().setLeggings(Items.createEnchantmentItem(Material.DIAMOND_LEGGINGS, 1, 0,
							"§cSkyPvP §8┃  §6Premium", Enchantment.PROTECTION_ENVIRONMENTAL, 3));
					p.getInventory().setBoots(Items.createEnchantmentItem(Material.DIAMOND_BOOTS, 1, 0,
							"§cSkyPvP §8┃  §6Premium", Enchantment.PROTECTION_ENVIRONMENTAL, 3));
					p.sendMessage(
							main.prefix + "§7Du hast das §6Premium-Kit §7erhalten.");
					e.getView().close();
				}
			}else if (e.getCurrentItem().getItemMeta().getDisplayName().equals("§6Premium")) {
				p.sendMessage(main.noperm);
			}
		}

	}

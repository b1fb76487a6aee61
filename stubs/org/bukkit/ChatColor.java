// Stand-in for Bukkit's ChatColor: the colours the plug-in names, and stripping of § codes.
package org.bukkit;

public enum ChatColor {
    /**
     * Only five colours here; Bukkit defines all sixteen colours and the format codes.
     */
    GREEN('a'), AQUA('b'), RED('c'), YELLOW('e'), GOLD('6');

    private final char code;

    ChatColor(char code) { this.code = code; }

    public static String stripColor(String text) { return text == null ? null : text.replaceAll("(?i)§[0-9a-fk-or]", ""); }

    @Override
    public String toString() { return "§" + code; }
}

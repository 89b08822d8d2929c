// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Unlike Bukkit, which also lowercases the code letter, this keeps its case.
		return text.replaceAll(java.util.regex.Pattern.quote("" + altColorChar) + "(?=(?i)[0-9a-fk-or])", "\u00a7");
	}
}

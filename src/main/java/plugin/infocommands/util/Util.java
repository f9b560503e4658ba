/*
 * Converts &-style color codes, such as &c for red, into chat colors.
 */
package plugin.infocommands.util;

import org.bukkit.ChatColor;

public class Util {
	public static String colorize(final String string) {
		return ChatColor.translateAlternateColorCodes('&', string);
	}
}

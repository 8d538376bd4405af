// Stand-in of the Bukkit API, written for this project's build and tests; not the real API.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
	DARK_RED('4'), GOLD('6'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	/** The section sign and the code, as chat clients read a colour. */
	public String toString() {
		return "\u00A7" + code;
	}

	/** Turns altColorChar followed by a colour or format code into the section sign and that code. */
	public static String translateAlternateColorCodes(char altColorChar,
			String textToTranslate) {
		return textToTranslate.replaceAll(
				Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-orA-FK-OR])",
				"\u00A7$1");
	}
}

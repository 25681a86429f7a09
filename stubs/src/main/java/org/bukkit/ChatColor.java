/* Stand-in for Bukkit's ChatColor: the colours that KillCash uses, printing as the section sign and their code. */
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    DARK_GRAY('8'), GRAY('7'), GREEN('a'), YELLOW('e');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }

    /** Turns altColorChar in front of a colour or format code into the section sign. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9A-FK-ORa-fk-or])", "\u00A7");
    }
}

// Stand-in for Minecraft's colour codes.
package net.minecraft.util;

public enum EnumChatFormatting {
    /**
     * Fewer constants than Minecraft's, reordered.
     */
    GREEN, RED, DARK_RED, GOLD, YELLOW, DARK_GREEN, AQUA, BLUE, DARK_BLUE, LIGHT_PURPLE, DARK_PURPLE, GRAY, DARK_GRAY, WHITE;

    @Override
    public String toString() {
        return "\u00a7" + "ac46e2b91d578f".charAt(ordinal());
    }
}

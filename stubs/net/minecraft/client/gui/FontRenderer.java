// Stand-in for Minecraft's font: 6 pixels a character; drawing prints.
package net.minecraft.client.gui;

public class FontRenderer {
    public int field_78288_b = 9;

    public int func_78256_a(String text) {
        return 6 * text.replaceAll("\u00a7.", "").length();
    }

    public void func_78276_b(String text, int x, int y, int colour) {
        System.out.println(text + " at " + x + "," + y + " colour " + Integer.toHexString(colour));
    }
}

// Stand-in for Minecraft's key binding: counts the presses of its key.
package net.minecraft.client.settings;

public class KeyBinding {
    public String description;
    public int keyCode;
    public String category;
    public int presses;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
    }

    public boolean func_151468_f() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}

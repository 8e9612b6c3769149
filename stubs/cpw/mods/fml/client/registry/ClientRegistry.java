// Stand-in for FML's client registry: adds a key binding to the controls and lists it.
package cpw.mods.fml.client.registry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    public static void registerKeyBinding(KeyBinding key) {
        Minecraft.func_71410_x().keyBindings.add(key);
        System.out.println(key.category + ": " + key.description + " = " + key.keyCode);
    }
}

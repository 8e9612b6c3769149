// Stand-in for the Minecraft game client; main plays the game's part (see README.md).
package net.minecraft.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.gameevent.InputEvent;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Scanner;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft {
    private static Minecraft instance;
    public File field_71412_D; // game directory
    public int field_71443_c, field_71440_d; // window width and height
    public String field_71426_K = "0 fps"; // debug line
    public FontRenderer field_71466_p = new FontRenderer();
    public ArrayList<KeyBinding> keyBindings = new ArrayList<>();

    public static Minecraft func_71410_x() {
        return instance;
    }

    // Arguments: game directory, window width, window height, mod class.
    public static void main(String[] args) throws Exception {
        Minecraft mc = instance = new Minecraft();
        mc.field_71412_D = new File(args[0]);
        mc.field_71443_c = Integer.parseInt(args[1]);
        mc.field_71440_d = Integer.parseInt(args[2]);
        MinecraftForge.EVENT_BUS = new EventBus();

        Class<?> modClass = Class.forName(args[3]);
        if (!modClass.isAnnotationPresent(Mod.class)) throw new IllegalArgumentException(args[3] + " has no @Mod");
        Object mod = modClass.newInstance();
        for (Method method : modClass.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) method.invoke(mod, new FMLInitializationEvent());
        }

        Scanner in = new Scanner(System.in);
        // Unlike the real game loop, each stdin line is one frame: digits press every binding with
        // that key code and post one key event, other text replaces the debug line, and then the
        // HUD text event posts.
        while (in.hasNextLine()) {
            String line = in.nextLine();
            if (line.matches("\\d+")) {
                for (KeyBinding key : mc.keyBindings) {
                    if (key.keyCode == Integer.parseInt(line)) key.presses++;
                }
                FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
            } else {
                mc.field_71426_K = line;
            }
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text());
        }
    }
}

/*
 * Mod entry point: at initialization it opens the config file beside field_71412_D, builds an
 * FpsHandler from it and subscribes that handler to the Forge event bus.
 */
package dorlalix;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

@Mod(modid = FPSMod.MODID, version = FPSMod.VERSION)
public class FPSMod {
    public static final String MODID = "dorlalix";
    public static final String VERSION = "1.0";

    private Configuration config;
    private FpsHandler handler;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // 手动创建配置对象，指定配置文件路径
        File configFile = new File(Minecraft.func_71410_x().field_71412_D, "config/" + MODID + ".cfg");
        config = new Configuration(configFile);
        config.load();
        handler = new FpsHandler(config);
        // This subscription delivers overlay render events, while the handler registers itself for
        // key input.
        MinecraftForge.EVENT_BUS.register(handler);
        config.save();
    }
}

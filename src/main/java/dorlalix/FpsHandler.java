/*
 * Draws a frames-per-second readout on the in-game text overlay and lets three key bindings toggle
 * it, cycle its corner and cycle its colour. The three state fields are read from the shared
 * Configuration at construction and written back after each press, so choices persist across
 * restarts. Key input comes from the FML bus the constructor subscribes to, and overlay rendering
 * from the Forge bus where FPSMod registers this instance.
 */
package dorlalix;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.config.Configuration;

public class FpsHandler {
    private boolean showFPS; // 是否显示FPS
    /**
     * Index into POSITIONS, kept within 0..3 by the config bounds and the wrap-around in the key
     * handler.
     */
    private int positionState; // 当前位置状态
    private int colorIndex; // 当前颜色索引
    private final KeyBinding keyToggle; // FPS 显示开关按键
    private final KeyBinding keyPosition; // 切换位置的按键
    private final KeyBinding keyColor; // 切换颜色的按键
    private final Configuration config; // 配置对象

    // 四个固定位置的坐标（屏幕坐标系）
    private static final int[][] POSITIONS = {
            {5, 5}, {1, 5}, {5, 1}, {1, 1} // 左上，右上，左下，右下
    };

    // 颜色变量
    private static final EnumChatFormatting[] COLORS = {
            EnumChatFormatting.GREEN, EnumChatFormatting.RED,
            EnumChatFormatting.DARK_RED, EnumChatFormatting.GOLD,
            EnumChatFormatting.YELLOW, EnumChatFormatting.DARK_GREEN,
            EnumChatFormatting.AQUA, EnumChatFormatting.BLUE,
            EnumChatFormatting.DARK_BLUE, EnumChatFormatting.LIGHT_PURPLE,
            EnumChatFormatting.DARK_PURPLE, EnumChatFormatting.GRAY,
            EnumChatFormatting.DARK_GRAY, EnumChatFormatting.WHITE
    };

    /**
     * State is loaded before the bindings are built; the numeric codes are the bindings' initial
     * keys.
     */
    public FpsHandler(Configuration config) {
        this.config = config;
        // 初始化配置
        loadConfig();
        // 注册按键绑定
        keyToggle = new KeyBinding("key.toggleFPS", 22, "fps.settings.category");
        keyPosition = new KeyBinding("key.togglePosition", 27, "fps.settings.category");
        keyColor = new KeyBinding("key.toggleColor", 40, "fps.settings.category");

        ClientRegistry.registerKeyBinding(keyToggle);
        ClientRegistry.registerKeyBinding(keyPosition);
        ClientRegistry.registerKeyBinding(keyColor);

        // 注册事件处理程序
        FMLCommonHandler.instance().bus().register(this);
    }

    // 加载配置
    private void loadConfig() {
        config.load();
        showFPS = config.getBoolean("showFPS", "general", false, "Show FPS on screen");
        // The min and max arguments bound a hand-edited value, e.g. 7 becomes 3, so array lookups
        // stay in range.
        positionState = config.getInt("positionState", "general", 0, 0, POSITIONS.length - 1, "Current position state");
        colorIndex = config.getInt("colorIndex", "general", 0, 0, COLORS.length - 1, "Current color index");
        config.save();
    }

    // 保存配置
    private void saveConfig() {
        // Reloading first picks up file edits made since the last load before these three keys are
        // overwritten.
        config.load();
        config.get("general", "showFPS", false).set(showFPS);
        config.get("general", "positionState", 0).set(positionState);
        config.get("general", "colorIndex", 0).set(colorIndex);
        config.save();
    }

    @SubscribeEvent
    public void handleKeyInputEvent(InputEvent.KeyInputEvent event) {
        // Each binding is checked on every key event, and each triggered branch saves on its own.
        if (keyToggle.func_151468_f()) {
            showFPS = !showFPS;
            saveConfig();
        }

        if (keyPosition.func_151468_f()) {
            // Wraps around: 3 becomes (3+1)%4 = 0.
            positionState = (positionState + 1) % POSITIONS.length;
            saveConfig();
        }

        if (keyColor.func_151468_f()) {
            colorIndex = (colorIndex + 1) % COLORS.length;
            saveConfig();
        }
    }

    @SubscribeEvent
    public void handleRenderEvent(RenderGameOverlayEvent.Text event) {
        // Key handling still cycles position and colour while hidden.
        if (showFPS) {
            Minecraft mc = Minecraft.func_71410_x();
            ScaledResolution sr = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);

            // 从调试信息中提取FPS
            String[] debugInfo = mc.field_71426_K.split(" ");
            // Only the first space-separated token of the debug string is shown, so one starting
            // "60 fps" gives "FPS: 60"; the colour rides as a formatting prefix inside the text.
            String fpsText = COLORS[colorIndex] + "FPS: " + debugInfo[0];

            // 确定位置
            int posX, posY;
            // A 1 is a marker rather than a coordinate: it sets the text 5 in from the far side by
            // subtracting its measured size from the sr extent.
            if (POSITIONS[positionState][0] == 1) {
                posX = sr.func_78326_a() - mc.field_71466_p.func_78256_a(fpsText) - 5;
            } else {
                posX = POSITIONS[positionState][0];
            }

            if (POSITIONS[positionState][1] == 1) {
                posY = sr.func_78328_b() - mc.field_71466_p.field_78288_b - 5;
            } else {
                posY = POSITIONS[positionState][1];
            }

            // 确保位置在屏幕范围内
            if (posX < 0) posX = 0;
            if (posY < 0) posY = 0;
            // These clamps keep the whole text inside the scaled area.
            if (posX > sr.func_78326_a() - mc.field_71466_p.func_78256_a(fpsText)) {
                posX = sr.func_78326_a() - mc.field_71466_p.func_78256_a(fpsText);
            }
            if (posY > sr.func_78328_b() - mc.field_71466_p.field_78288_b) {
                posY = sr.func_78328_b() - mc.field_71466_p.field_78288_b;
            }

            // 获取颜色
            int color = 0xFFFFFF;

            // 显示FPS
            mc.field_71466_p.func_78276_b(fpsText, posX, posY, color);
        }
    }
}

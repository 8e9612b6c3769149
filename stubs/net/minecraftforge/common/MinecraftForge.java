// Stand-in for Forge's main class, which holds the Forge bus.
package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static EventBus EVENT_BUS; // new at each game start
}

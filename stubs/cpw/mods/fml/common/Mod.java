// Stand-in for FML's @Mod.
package cpw.mods.fml.common;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;

@Retention(RUNTIME)
public @interface Mod {
    String modid();

    /**
     * Required here, unlike FML's defaulted version.
     */
    String version();

    @Retention(RUNTIME)
    @interface EventHandler {
    }
}

// Stand-in for Forge's @SubscribeEvent.
package cpw.mods.fml.common.eventhandler;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;

/**
 * Lacks Forge's priority and receiveCanceled elements.
 */
@Retention(RUNTIME)
public @interface SubscribeEvent {
}

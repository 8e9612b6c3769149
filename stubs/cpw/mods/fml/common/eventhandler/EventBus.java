// Stand-in for Forge's event bus: calls each @SubscribeEvent method taking the event.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class EventBus {
    private final ArrayList<Object> handlers = new ArrayList<>();

    public void register(Object handler) {
        handlers.add(handler);
    }

    /**
     * Returns nothing; Forge's post returns whether the event was cancelled.
     */
    public void post(Object event) throws Exception {
        for (Object handler : handlers) {
            for (Method method : handler.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(handler, event);
            }
        }
    }
}

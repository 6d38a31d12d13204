package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for FML's event bus: registered objects' @SubscribeEvent methods get each posted event
 * of their parameter's type, highest priority first; a cancelled event goes on only to handlers
 * that receive cancelled ones.
 */
public class EventBus {
    private static final class Listener {
        final Object target;
        final Method method;
        final SubscribeEvent info;

        Listener(Object target, Method method) {
            this.target = target;
            this.method = method;
            this.info = method.getAnnotation(SubscribeEvent.class);
        }
    }

    private final List<Listener> listeners = new ArrayList<Listener>();
    private final List<Object> targets = new ArrayList<Object>();

    public void register(Object target) {
        if (targets.contains(target)) {
            return;
        }
        targets.add(target);
        for (Method method : target.getClass().getMethods()) {
            // Methods with another parameter count or a non-event parameter are skipped silently
            // here, where FML's bus throws instead.
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                listeners.add(new Listener(target, method));
            }
        }
    }

    /** How many objects are registered. */
    public int size() {
        return targets.size();
    }

    /** Returns true when the event ends cancelled. */
    public boolean post(Event event) {
        List<Listener> order = new ArrayList<Listener>();
        for (Listener l : listeners) {
            if (l.method.getParameterTypes()[0].isInstance(event)) {
                order.add(l);
            }
        }
        Collections.sort(order, new Comparator<Listener>() {
            @Override
            public int compare(Listener a, Listener b) {
                return a.info.priority().compareTo(b.info.priority());
            }
        });
        for (Listener l : order) {
            if (event.isCanceled() && !l.info.receiveCanceled()) {
                continue;
            }
            try {
                l.method.invoke(l.target, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}

// Stand-in for Forge: an event bus calling @SubscribeEvent methods in registration order.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Object target, Method method) {}

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        // The priority and receiveCanceled settings are ignored; Forge orders listeners by
        // priority.
        for (Method m : type.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class)) continue;
            if (Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("Bad @SubscribeEvent method " + m + " for " + (isClass ? "a class" : "an instance"));
            listeners.add(new Listener(isClass ? null : target, m));
        }
    }

    @Override
    public boolean post(Event event) {
        for (Listener l : listeners) {
            // Stops at the first cancel, even for listeners that ask for canceled events, which
            // Forge still calls.
            if (event.isCanceled()) break;
            if (!l.method.getParameterTypes()[0].isInstance(event)) continue;
            try {
                l.method.invoke(l.target, event);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException r) throw r;
                if (e.getCause() instanceof Error r) throw r;
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}

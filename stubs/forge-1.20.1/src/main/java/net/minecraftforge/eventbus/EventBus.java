package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Stand-in for Forge's event bus: a posted event goes to every listener whose parameter takes it. */
public class EventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    /** Takes a class's static @SubscribeEvent methods, or an object's instance ones; none is no error. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass)
                listeners.add(event -> {
                    if (method.getParameterTypes()[0].isInstance(event))
                        try {
                            method.invoke(isClass ? null : target, event);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                });
    }

    public void post(Event event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}

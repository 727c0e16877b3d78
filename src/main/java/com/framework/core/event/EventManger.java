/*
 * Singleton wrapper around the default EventBus that also keeps its own list of registered
 * subscriber class names.
 */
package com.framework.core.event;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class EventManger {
    private ArrayList<String> registeredClasses = new ArrayList<String>();
    
    public static EventManger getInstance() {
        return EventInstance.instance;
    }

    public void reset() {

    }

    /**
     * Registration is keyed by class name, so while one instance of a class is tracked, another
     * instance of the same class is not registered.
     */
    public void register(Object subscriber) {
        String className = subscriber.getClass().getName();
        if (!this.registeredClasses.contains(className) && !EventBus
                .getDefault().isRegistered(subscriber)) {
            EventBus.getDefault()
                    .register(subscriber);
            this.registeredClasses.add(className);
        }
    }

    /**
     * Unregisters only when the class name is tracked and this exact instance is registered on the
     * bus; both records are then dropped.
     */
    public void unregister(Object subscriber) {
        String className = subscriber.getClass().getName();
        if (this.registeredClasses.contains(className)
                && EventBus.getDefault()
                .isRegistered(subscriber)) {
            this.registeredClasses.remove(className);
            EventBus
                    .getDefault()
                    .unregister(subscriber);
        }
    }

    /**
     * 单例辅助类
     */
    private static class EventInstance {
        /**
         * Created when the holder class is first initialised on the first getInstance call, which
         * the JVM does once.
         */
        static EventManger instance = new EventManger();
    }
}

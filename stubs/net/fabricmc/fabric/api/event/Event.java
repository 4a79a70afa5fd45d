package net.fabricmc.fabric.api.event;

import java.util.*;

// Stand-in for Event.
public class Event<T> {
    /**
     * Callers walk this public list, as Fabric's invoker() is absent in this stub.
     */
    public final List<T> listeners = new ArrayList<>();

    public void register(T listener) { listeners.add(listener); }
}

// Stand-in for the video player SDK's event bus (the SDK is not served): listeners registered for
// an event type, or for "*" (every event), are called in order on emit.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.List;

public class EventEmitter {
    private final List<String> types = new ArrayList<>();
    private final List<EventListener> listeners = new ArrayList<>();

    /** Returns the id that off() takes. */
    public int on(String type, EventListener listener) {
        types.add(type);
        listeners.add(listener);
        return listeners.size() - 1;
    }

    public void off(String type, int id) {
        if (id >= 0 && id < listeners.size() && types.get(id).equals(type)) {
            listeners.set(id, null);
        }
    }

    public void emit(String type) {
        Event event = new Event(type);
        for (int i = 0; i < listeners.size(); i++) {
            EventListener listener = listeners.get(i);
            if (listener != null && ("*".equals(types.get(i)) || types.get(i).equals(type))) {
                listener.processEvent(event);
            }
        }
    }
}

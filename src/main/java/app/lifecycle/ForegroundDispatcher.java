/*
 * Fans foreground and background events out to every registered ForegroundListener in registration
 * order, passing the time through unchanged. Changes lock the list, and each event is dispatched
 * over a copy, so listeners may register or unregister during an event.
 */
package app.lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Application foreground state dispatcher.
 */
public class ForegroundDispatcher implements ForegroundListener {

    public final List<ForegroundListener> listeners = new ArrayList<>();

    /**
     * A listener added during dispatch first hears the next event.
     */
    private List<ForegroundListener> snapshot() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    @Override
    public void onForeground(long time) {
        for (ForegroundListener listener : snapshot()) {
            listener.onForeground(time);
        }
    }

    @Override
    public void onBackground(long time) {
        for (ForegroundListener listener : snapshot()) {
            listener.onBackground(time);
        }
    }

    /**
     * Adds a foreground listener.
     *
     * @param listener ForegroundListener.
     */
    public void addListener(ForegroundListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    /**
     * Removes a foreground listener.
     *
     * @param listener ForegroundListener.
     */
    public void removeListener(ForegroundListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }
}

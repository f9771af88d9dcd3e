/*
 * Forwards every activity lifecycle callback it receives to each registered listener, in
 * registration order. Changes to the listener list are serialized on the list itself. Each
 * dispatch iterates over a copy taken under that lock, so listeners run without the lock held.
 * They may add or remove listeners, including themselves, without disturbing the loop in progress,
 * and such changes apply from the next callback.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple ActivityLifecycleCallbacks implementation that dispatches activity
 * lifecycle callbacks out to other listeners.
 */
public class ActivityCallbackDispatcher implements ActivityLifecycleListener {

    /**
     * The list is also the lock for every access to it. A listener added twice is called twice per
     * event, and remove drops one occurrence.
     */
    public final List<ActivityLifecycleListener> listeners = new ArrayList<>();

    /**
     * Adds an listener to receive activity callbacks.
     *
     * @param callbacks The activity callback listener to add.
     */
    public void addCallbacks(ActivityLifecycleListener callbacks) {
        synchronized (listeners) {
            listeners.add(callbacks);
        }
    }

    /**
     * Removes an activity callback listener.
     *
     * @param callbacks The activity callback listener to be removed.
     */
    public void removeCallbacks(ActivityLifecycleListener callbacks) {
        synchronized (listeners) {
            listeners.remove(callbacks);
        }
    }

    /**
     * Copying under the lock gives a stable list to iterate. With no listeners the copy is empty
     * and the dispatch does nothing.
     */
    private List<ActivityLifecycleListener> snapshot() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        for (ActivityLifecycleListener callbacks : snapshot()) {
            callbacks.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (ActivityLifecycleListener callbacks : snapshot()) {
            callbacks.onActivityDestroyed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (ActivityLifecycleListener callbacks : snapshot()) {
            callbacks.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (ActivityLifecycleListener callbacks : snapshot()) {
            callbacks.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        for (ActivityLifecycleListener callbacks : snapshot()) {
            callbacks.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (ActivityLifecycleListener callbacks : snapshot()) {
            callbacks.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (ActivityLifecycleListener callbacks : snapshot()) {
            callbacks.onActivityStopped(activity);
        }
    }

}

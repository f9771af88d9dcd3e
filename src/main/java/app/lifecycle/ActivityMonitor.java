package app.lifecycle;

import android.app.Activity;

import com.urbanairship.Predicate;

import java.util.List;

/**
 * Monitor application activity.
 */
public interface ActivityMonitor {

    /**
     * Returns {@code true} if the Application is in the foreground, otherwise {@code false}.
     *
     * @return {@code true} if the Application is in the foreground, otherwise {@code false}.
     */
    boolean isInForeground();

    /**
     * Adds a foreground listener.
     *
     * @param listener ForegroundListener.
     */
    void addForegroundListener(ForegroundListener listener);

    /**
     * Removes a foreground listener.
     *
     * @param listener ForegroundListener.
     */
    void removeForegroundListener(ForegroundListener listener);

    /**
     * Registers a lifecycle callback to be invoked for all activities.
     *
     * @param activityCallbacks The callback.
     */
    void registerActivityCallbacks(ActivityLifecycleListener activityCallbacks);

    /**
     * Unregisters a lifecycle callback.
     *
     * @param activityCallbacks The listener.
     */
    void unregisterActivityCallbacks(ActivityLifecycleListener activityCallbacks);

    /**
     * Returns the current resumed activities if they match the predicate.
     *
     * @param predicate The filter predicate.
     * @return The activities matching the filter that are currently resumed.
     */
    List<Activity> getActivities(Predicate<Activity> predicate);

}

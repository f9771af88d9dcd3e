/*
 * Tracks foreground state and the resumed activities by registering one ActivityCallbackDispatcher
 * subclass with the Application. Starts and stops adjust a counter. A start while in the
 * background reports foreground at once. When the count reaches zero, a background notice is
 * posted to the main-thread handler after a delay, and the next start cancels it.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.urbanairship.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * Airship activity monitor tracks which activities and if the application is in
 * the foreground or not.
 */
public class AirshipActivityMonitor implements ActivityMonitor {

    /**
     * Grace period in milliseconds between the last stop and the background notice.
     */
    private static final int FOREGROUND_DELAY_MS = 200;

    public static AirshipActivityMonitor instance;
    public long stopTime;
    public boolean inForeground;
    public int activityCount = 0;
    public final List<Activity> resumedActivities = new ArrayList<>();
    public final ForegroundDispatcher foregroundListeners = new ForegroundDispatcher();
    /**
     * Each override updates the monitor's state before calling super, so chained callbacks see the
     * updated resumed list and count.
     */
    public final ActivityCallbackDispatcher lifecycleCallbacks = new ActivityCallbackDispatcher() {
        @Override
        public void onActivityPaused(Activity activity) {
            resumedActivities.remove(activity);
            super.onActivityPaused(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivities.add(activity);
            super.onActivityResumed(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // Cancels a pending background notice. For example, a stop at 1000 ms posts it for
            // 1200 ms; a start at 1100 ms removes it while inForeground is still true, so no
            // foreground event fires either.
            handler.removeCallbacks(backgroundRunnable);

            activityCount++;

            if (!inForeground) {
                inForeground = true;
                foregroundListeners.onForeground(System.currentTimeMillis());
            }

            super.onActivityStarted(activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Keeps the count from going negative when a stop arrives without a start this monitor
            // saw.
            if (activityCount > 0) {
                activityCount--;
            }

            if (activityCount == 0 && inForeground) {
                // The reported background time is the end of the delay, not the moment of the last
                // stop.
                stopTime = System.currentTimeMillis() + FOREGROUND_DELAY_MS;
                handler.postDelayed(backgroundRunnable, FOREGROUND_DELAY_MS);
            }

            super.onActivityStopped(activity);
        }
    };

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable backgroundRunnable = new Runnable() {
        @Override
        public void run() {
            inForeground = false;
            foregroundListeners.onBackground(stopTime);
        }
    };

    /**
     * The first call creates the monitor and registers it with the Application. Later calls return
     * that instance and ignore the context.
     */
    public static AirshipActivityMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (AirshipActivityMonitor.class) {
                if (instance == null) {
                    instance = new AirshipActivityMonitor();
                    instance.register(context);
                }
            }
        }

        return instance;
    }

    public void register(Context context) {
        Application application = (Application) context.getApplicationContext();
        application.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
    }

    @Override
    public boolean isInForeground() {
        return inForeground;
    }

    @Override
    public void addForegroundListener(ForegroundListener listener) {
        foregroundListeners.addListener(listener);
    }

    @Override
    public void removeForegroundListener(ForegroundListener listener) {
        foregroundListeners.removeListener(listener);
    }

    @Override
    public List<Activity> getActivities(Predicate<Activity> predicate) {
        List<Activity> activities = new ArrayList<>();

        // Returns a new list in resume order; it is empty when nothing matches.
        for (Activity activity : resumedActivities) {
            if (predicate.apply(activity)) {
                activities.add(activity);
            }
        }

        return activities;
    }

    @Override
    public void registerActivityCallbacks(ActivityLifecycleListener activityCallbacks) {
        lifecycleCallbacks.addCallbacks(activityCallbacks);
    }

    @Override
    public void unregisterActivityCallbacks(ActivityLifecycleListener activityCallbacks) {
        lifecycleCallbacks.removeCallbacks(activityCallbacks);
    }
}

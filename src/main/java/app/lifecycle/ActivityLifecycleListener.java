package app.lifecycle;

import android.app.Application;

/**
 * Listener to observe all activity lifecycle events.
 */
public interface ActivityLifecycleListener extends Application.ActivityLifecycleCallbacks {
}

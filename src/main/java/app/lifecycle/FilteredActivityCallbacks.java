/*
 * Forwards each activity lifecycle callback to a wrapped listener only when the predicate accepts
 * that activity, so one listener can watch a chosen subset of activities. The predicate is
 * evaluated anew on every callback and nothing is recorded. If its answer changes for an activity,
 * the delegate may see, for example, a resume without the matching pause.
 */
package app.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import com.urbanairship.Predicate;

/**
 * Simple ActivityLifecycleCallbacks that filters callbacks based on the activity.
 */
public class FilteredActivityCallbacks implements ActivityLifecycleListener {

    public final ActivityLifecycleListener delegate;
    public final Predicate<Activity> predicate;

    public FilteredActivityCallbacks(ActivityLifecycleListener delegate, Predicate<Activity> predicate) {
        this.delegate = delegate;
        this.predicate = predicate;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Rejected activities are dropped silently; no other listener is called in their place.
        if (predicate.apply(activity)) {
            delegate.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (predicate.apply(activity)) {
            delegate.onActivityDestroyed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (predicate.apply(activity)) {
            delegate.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (predicate.apply(activity)) {
            delegate.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (predicate.apply(activity)) {
            delegate.onActivitySaveInstanceState(activity, outState);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (predicate.apply(activity)) {
            delegate.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (predicate.apply(activity)) {
            delegate.onActivityStopped(activity);
        }
    }
}

/*
 * Dagger factory that turns the current Activity into a ScannerHelpActivity by way of
 * ScannerHelpModule.
 */
package app.scanner.di;

import android.app.Activity;

import com.seltaro.galbeza.scanner.help.ScannerHelpActivity;

public final class ScannerHelpActivityFactory implements dagger.internal.Factory<ScannerHelpActivity> {
    private final javax.inject.Provider<Activity> activityProvider;

    public ScannerHelpActivityFactory(javax.inject.Provider<Activity> activityProvider) {
      this.activityProvider = activityProvider;
    }

    @Override
    public ScannerHelpActivity get() {
      // Reads the activity provider on every call and keeps nothing between calls.
      return provideScannerHelpActivity(activityProvider.get());
    }

    public static ScannerHelpActivityFactory create(javax.inject.Provider<Activity> activityProvider) {
      return new ScannerHelpActivityFactory(activityProvider);
    }

    public static ScannerHelpActivity provideScannerHelpActivity(Activity activity) {
        // Throws NullPointerException if the module returns null, so callers never receive a null
        // activity.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ScannerHelpModule.INSTANCE.provideActivity(activity));
    }
}

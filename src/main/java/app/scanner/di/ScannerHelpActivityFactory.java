package app.scanner.di;

import android.app.Activity;

import com.seltaro.galbeza.scanner.help.ScannerHelpActivity;

public final class ScannerHelpActivityFactory implements dagger.internal.Factory<ScannerHelpActivity> {
    /**
     * Static provider that only delegates to ScannerHelpModule.INSTANCE and holds no state.
     */
    public static ScannerHelpActivity provideScannerHelpActivity(Activity activity) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ScannerHelpModule.INSTANCE.provideActivity(activity));
    }
}

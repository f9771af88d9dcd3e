package app.scanner.di;

import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

import scan.ScanNfcFeature;

public final class ScannerHelpPresenterFactory implements dagger.internal.Factory<ScannerHelpViewModel> {
    /**
     * Builds the view model from the view, NFC feature and environment manager via
     * ScannerHelpModule.INSTANCE.
     */
    public static ScannerHelpViewModel provideScannerHelpPresenter(ScannerHelpView view, ScanNfcFeature feature, EnvironmentManager environmentManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ScannerHelpModule.INSTANCE.provideViewModel(view, feature, environmentManager));
    }
}

/*
 * Dagger factory that builds a ScannerHelpViewModel from a view, an NFC scan feature and an
 * environment manager by calling ScannerHelpModule. get pulls one value from each stored provider
 * and passes them to the static provide method. That method can also be called directly with
 * ready-made arguments.
 */
package app.scanner.di;

import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

import scan.ScanNfcFeature;

public final class ScannerHelpPresenterFactory implements dagger.internal.Factory<ScannerHelpViewModel> {
    private final javax.inject.Provider<ScannerHelpView> viewProvider;
    private final javax.inject.Provider<ScanNfcFeature> featureProvider;
    private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;

    public ScannerHelpPresenterFactory(javax.inject.Provider<ScannerHelpView> viewProvider, javax.inject.Provider<ScanNfcFeature> featureProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider) {
      this.viewProvider = viewProvider;
      this.featureProvider = featureProvider;
      this.environmentManagerProvider = environmentManagerProvider;
    }

    @Override
    public ScannerHelpViewModel get() {
      // Keeps nothing between calls: each get queries all three providers again, in argument
      // order, and asks the module for a new result.
      return provideScannerHelpPresenter(viewProvider.get(), featureProvider.get(), environmentManagerProvider.get());
    }

    public static ScannerHelpPresenterFactory create(javax.inject.Provider<ScannerHelpView> viewProvider, javax.inject.Provider<ScanNfcFeature> featureProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider) {
      return new ScannerHelpPresenterFactory(viewProvider, featureProvider, environmentManagerProvider);
    }

    /**
     * Throws NullPointerException when the module returns null, so a null view model never reaches
     * the caller.
     */
    public static ScannerHelpViewModel provideScannerHelpPresenter(ScannerHelpView view, ScanNfcFeature feature, EnvironmentManager environmentManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ScannerHelpModule.INSTANCE.provideViewModel(view, feature, environmentManager));
    }
}

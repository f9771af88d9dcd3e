/*
 * Dagger factory that builds a ChoicePresenter. The get method pulls a ChoiceView and an
 * EnvironmentManager from its providers and passes them to provideScanner, which delegates to
 * ChoicePresenterFactory.INSTANCE. The static methods let generated code build the presenter or
 * the factory without holding an instance.
 */
package app.scanner.inject;

import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

/**
 * Fournit le présentateur du choix des scanners
 */
public final class ScannerFactory implements dagger.internal.Factory<ChoicePresenter> {
    /**
     * Both providers are queried again on every get call; the factory stores no result of its own.
     */
    private final javax.inject.Provider<ChoiceView> viewProvider;
    private final javax.inject.Provider<EnvironmentManager> environmentManagerProvider;

    public ScannerFactory(javax.inject.Provider<ChoiceView> viewProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider) {
      this.viewProvider = viewProvider;
      this.environmentManagerProvider = environmentManagerProvider;
    }

    @Override
    public ChoicePresenter get() {
      return provideScanner(viewProvider.get(), environmentManagerProvider.get());
    }

    public static ScannerFactory create(javax.inject.Provider<ChoiceView> viewProvider, javax.inject.Provider<EnvironmentManager> environmentManagerProvider) {
      return new ScannerFactory(viewProvider, environmentManagerProvider);
    }


    /**
     * checkNotNullFromProvides throws if the creator returns null, so callers never receive a null
     * presenter.
     */
    public static ChoicePresenter provideScanner(ChoiceView view, EnvironmentManager environmentManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ChoicePresenterFactory.INSTANCE.createChoicePresenter(view, environmentManager));
    }
}

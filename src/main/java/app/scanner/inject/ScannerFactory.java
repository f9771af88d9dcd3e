package app.scanner.inject;

import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager;

/**
 * Fournit le présentateur du choix des scanners
 */
public final class ScannerFactory implements dagger.internal.Factory<ChoicePresenter> {

    /**
     * Both arguments go unchanged to the shared ChoicePresenterFactory.INSTANCE; this class keeps
     * no state of its own.
     */
    public static ChoicePresenter provideScanner(ChoiceView view, EnvironmentManager environmentManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ChoicePresenterFactory.INSTANCE.createChoicePresenter(view, environmentManager));
    }
}

/*
 * Dagger factory that turns the parent Fragment from its provider into a SelectScannerFragment
 * through ChoicePresenterFactory.INSTANCE.asSelectScannerFragment, rejecting a null result.
 */
package app.scanner.inject;

import androidx.fragment.app.Fragment;

import com.seltaro.galbeza.scanner.select.SelectScannerFragment;

/**
 * Fournit la vue liée au choix des scanners disponibles
 */
public final class SelectScannerFragmentFactory implements dagger.internal.Factory<SelectScannerFragment> {
    private final javax.inject.Provider<Fragment> parentProvider;

    public SelectScannerFragmentFactory(javax.inject.Provider<Fragment> parentProvider) {
      this.parentProvider = parentProvider;
    }

    @Override
    public SelectScannerFragment get() {
      // The provider is queried on each call, so the result depends on whatever parent it supplies
      // at that time.
      return provideSelectScannerFragment(parentProvider.get());
    }

    public static SelectScannerFragmentFactory create(javax.inject.Provider<Fragment> parentProvider) {
      return new SelectScannerFragmentFactory(parentProvider);
    }


    public static SelectScannerFragment provideSelectScannerFragment(Fragment parent) {
        // checkNotNullFromProvides throws a NullPointerException when the conversion yields null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ChoicePresenterFactory.INSTANCE.asSelectScannerFragment(parent));
    }
}

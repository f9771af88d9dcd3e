/*
 * Supplies a BarcodeScannerFragment to the dependency graph by handing a Fragment to
 * BarcodeScannerUiModule.asBarcodeScannerFragment. Both inputs come from providers that get
 * resolves on each call, so the factory keeps no built fragment of its own.
 */
package app.di.factories;

import dagger.internal.Factory;

import androidx.fragment.app.Fragment;

import com.seltaro.galbeza.scanner.ui.BarcodeScannerFragment;

import dagger.internal.Preconditions;

/**
 * Used by DI to provide the {@link BarcodeScannerFragment} instance
 */
public final class BarcodeScannerFragmentFactory implements Factory<BarcodeScannerFragment> {
    private final javax.inject.Provider<BarcodeScannerUiModule> barcodeScannerUiModuleProvider;
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public BarcodeScannerFragmentFactory(javax.inject.Provider<BarcodeScannerUiModule> barcodeScannerUiModuleProvider, javax.inject.Provider<Fragment> fragmentProvider) {
      this.barcodeScannerUiModuleProvider = barcodeScannerUiModuleProvider;
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public BarcodeScannerFragment get() {
      // Resolves the module first and the fragment second, then delegates to the static provider
      // method so both paths share one null check.
      return provideBarcodeScannerFragment(barcodeScannerUiModuleProvider.get(), fragmentProvider.get());
    }

    public static BarcodeScannerFragmentFactory create(javax.inject.Provider<BarcodeScannerUiModule> barcodeScannerUiModuleProvider, javax.inject.Provider<Fragment> fragmentProvider) {
      return new BarcodeScannerFragmentFactory(barcodeScannerUiModuleProvider, fragmentProvider);
    }


    public static BarcodeScannerFragment provideBarcodeScannerFragment(BarcodeScannerUiModule barcodeScannerUiModule, Fragment fragment) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // callers never receive a null fragment.
        return Preconditions.checkNotNullFromProvides(barcodeScannerUiModule.asBarcodeScannerFragment(fragment));
    }
}

package app.di.factories;

import androidx.fragment.app.Fragment;

import com.seltaro.galbeza.scanner.ui.BarcodeScannerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Used by DI to provide the {@link BarcodeScannerFragment} instance
 */
public final class BarcodeScannerFragmentFactory implements Factory<BarcodeScannerFragment> {

    /**
     * The module maps the given fragment; a null result throws NullPointerException through
     * Dagger's check.
     */
    public static BarcodeScannerFragment provideBarcodeScannerFragment(BarcodeScannerUiModule barcodeScannerUiModule, Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(barcodeScannerUiModule.asBarcodeScannerFragment(fragment));
    }
}

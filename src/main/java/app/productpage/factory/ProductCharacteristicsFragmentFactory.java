/*
 * Provides ProductCharacteristicsFragment from a Fragment supplied by a provider. get() resolves
 * that Fragment and forwards it to the static create. That method calls
 * provideProductCharacteristicsFragment on the static ProductCharacteristicsModule.module and
 * rejects null.
 */
package app.productpage.factory;

import androidx.fragment.app.Fragment;

import com.seltaro.galbeza.productpage.fragments.characteristics.screen.ProductCharacteristicsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductCharacteristicsFragmentFactory implements Factory<ProductCharacteristicsFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public ProductCharacteristicsFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ProductCharacteristicsFragment get() {
      return create(fragmentProvider.get());
    }

    /**
     * Returns a new factory that wraps the provider; no fragment is built until get() is called.
     */
    public static ProductCharacteristicsFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new ProductCharacteristicsFragmentFactory(fragmentProvider);
    }

    public static ProductCharacteristicsFragment create(Fragment fragment) {
        return Preconditions.checkNotNullFromProvides(ProductCharacteristicsModule.module.provideProductCharacteristicsFragment(fragment));
    }
}

/*
 * Supplies QuantitySelectBottomSheetFragment to Dagger by converting the Fragment from
 * fragmentProvider with QuantitySelectFragmentHelper.asQuantitySelectFragment.
 */
package com.seltaro.galbeza.productpage.fragments.quantity;

import androidx.fragment.app.Fragment;

public final class QuantitySelectBottomSheetFragmentProvider implements dagger.internal.Factory<QuantitySelectBottomSheetFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public QuantitySelectBottomSheetFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public QuantitySelectBottomSheetFragment get() {
      // The provider is read on each call and no instance is kept, so every get() repeats the
      // conversion and the null check.
      return provideFragment(fragmentProvider.get());
    }

    /**
     * Static counterpart of the constructor; it stores the provider without reading it.
     */
    public static QuantitySelectBottomSheetFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new QuantitySelectBottomSheetFragmentProvider(fragmentProvider);
    }

    public static QuantitySelectBottomSheetFragment provideFragment(Fragment fragment) {
        // Delegates to QuantitySelectFragmentHelper.INSTANCE.asQuantitySelectFragment, then passes
        // the result through dagger.internal.Preconditions.checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(QuantitySelectFragmentHelper.INSTANCE.asQuantitySelectFragment(fragment));
    }
}

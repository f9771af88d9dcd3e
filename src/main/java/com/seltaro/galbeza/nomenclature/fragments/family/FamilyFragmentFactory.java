/*
 * Dagger factory that yields a FamilyFragment by passing the current Fragment from its provider to
 * FamilyModule.asFamilyFragment. Each get fetches a new Fragment, and provide throws instead of
 * returning a null result.
 */
package com.seltaro.galbeza.nomenclature.fragments.family;

import androidx.fragment.app.Fragment;

public final class FamilyFragmentFactory implements dagger.internal.Factory<FamilyFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public FamilyFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public FamilyFragment get() {
      return provide(fragmentProvider.get());
    }

    public static FamilyFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new FamilyFragmentFactory(fragmentProvider);
    }

    public static FamilyFragment provide(Fragment fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(FamilyModule.INSTANCE.asFamilyFragment(fragment));
    }
}

/*
 * Dagger factory for PagerAboutFragment. get pulls the current Fragment from the provider and
 * hands it to the static create, which converts it through
 * PagerAboutFragmentProvider.INSTANCE.castFragment and refuses a null result.
 */
package com.seltaro.galbeza.brandpage.fragments.pager;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PagerAboutFragmentFactory implements Factory<PagerAboutFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public PagerAboutFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public PagerAboutFragment get() {
      return create(fragmentProvider.get());
    }

    public static PagerAboutFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new PagerAboutFragmentFactory(fragmentProvider);
    }


    public static PagerAboutFragment create(Fragment fragment) {
        // checkNotNullFromProvides throws a NullPointerException if castFragment returns null.
        return Preconditions.checkNotNullFromProvides(PagerAboutFragmentProvider.INSTANCE.castFragment(fragment));
    }
}

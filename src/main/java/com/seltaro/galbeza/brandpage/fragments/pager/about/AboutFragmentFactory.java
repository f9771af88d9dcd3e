/*
 * Dagger factory for AboutFragment. get takes the current Fragment from the provider and passes it
 * to the static create, which converts it with AboutFragmentProvider.INSTANCE.asAboutFragment.
 */
package com.seltaro.galbeza.brandpage.fragments.pager.about;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutFragmentFactory implements Factory<AboutFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public AboutFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public AboutFragment get() {
      return create(fragmentProvider.get());
    }

    public static AboutFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new AboutFragmentFactory(fragmentProvider);
    }


    public static AboutFragment create(Fragment fragment) {
        // checkNotNullFromProvides throws a NullPointerException when asAboutFragment yields null.
        return Preconditions.checkNotNullFromProvides(AboutFragmentProvider.INSTANCE.asAboutFragment(fragment));
    }
}

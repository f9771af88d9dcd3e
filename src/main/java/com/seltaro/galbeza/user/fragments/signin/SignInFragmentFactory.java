/*
 * A Dagger Factory that takes the Fragment from its provider and turns it into a SignInFragment
 * through SignInFragmentModule.asSignInFragment. Each get() asks the provider again and keeps
 * nothing.
 */
package com.seltaro.galbeza.user.fragments.signin;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInFragmentFactory implements Factory<SignInFragment> {
    private final javax.inject.Provider<Fragment> fragmentProvider;

    public SignInFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
    }

    @Override
    public SignInFragment get() {
      return fromFragment(fragmentProvider.get());
    }

    public static SignInFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
      return new SignInFragmentFactory(fragmentProvider);
    }

    public static SignInFragment fromFragment(Fragment fragment) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
        // caller receives null from here.
        return Preconditions.checkNotNullFromProvides(SignInFragmentModule.INSTANCE.asSignInFragment(fragment));
    }
}

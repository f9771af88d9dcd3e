/*
 * Maps the bound Fragment to a NewUserFragment for a Dagger graph: get() reads the fragment from
 * its provider and hands it to the static provide, which calls
 * NewUserFragmentPresenterFactory.INSTANCE.asNewUserFragment.
 */
package com.talrarix.android.app.fragments.user;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

/**
 * Provides the {@link NewUserFragment} for a given {@link Fragment}, checked to be non-null.
 */
public final class NewUserFragmentProvider implements dagger.internal.Factory<NewUserFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public NewUserFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NewUserFragment get() {
    return provide(fragmentProvider.get());
  }

  public static NewUserFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new NewUserFragmentProvider(fragmentProvider);
  }

  public static NewUserFragment provide(Fragment fragment) {
    // Throws NullPointerException when asNewUserFragment returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(NewUserFragmentPresenterFactory.INSTANCE.asNewUserFragment(fragment));
  }
}

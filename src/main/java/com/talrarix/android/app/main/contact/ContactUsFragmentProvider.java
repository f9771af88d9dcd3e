/*
 * Turns the bound Fragment into a ContactUsFragment for a Dagger graph: get() reads the fragment
 * from its provider, and the static provide passes it to ContactUsModule.INSTANCE.provideFragment.
 */
package com.talrarix.android.app.main.contact;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

/**
 * Provides the {@link ContactUsFragment} for a given {@link Fragment}, checked to be non-null.
 */
public final class ContactUsFragmentProvider implements dagger.internal.Factory<ContactUsFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public ContactUsFragmentProvider(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ContactUsFragment get() {
    return provide(fragmentProvider.get());
  }

  public static ContactUsFragmentProvider create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new ContactUsFragmentProvider(fragmentProvider);
  }

  public static ContactUsFragment provide(Fragment fragment) {
    // A null result from provideFragment throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(ContactUsModule.INSTANCE.provideFragment(fragment));
  }
}

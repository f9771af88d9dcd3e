/*
 * Supplies a SignUpFragment by reading the current Fragment from fragmentProvider and converting
 * it with SignUpPresenterFactory.INSTANCE.asSignUpFragment.
 */
package com.seltaro.galbeza.user.fragments.register;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpFragmentFactory implements Factory<SignUpFragment> {
  private final javax.inject.Provider<Fragment> fragmentProvider;

  public SignUpFragmentFactory(javax.inject.Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SignUpFragment get() {
    return fromFragment(fragmentProvider.get());
  }

  /**
   * Static construction helper that wraps the given provider unchanged, matching what the
   * constructor does.
   */
  public static SignUpFragmentFactory create(javax.inject.Provider<Fragment> fragmentProvider) {
    return new SignUpFragmentFactory(fragmentProvider);
  }

  /**
   * Provides the {@link SignUpFragment} for the given {@link Fragment}.
   */
  public static SignUpFragment fromFragment(Fragment fragment) {
    // A null result from asSignUpFragment is rejected here with a NullPointerException rather than
    // being provided.
    return Preconditions.checkNotNullFromProvides(SignUpPresenterFactory.INSTANCE.asSignUpFragment(fragment));
  }
}

/*
 * Supplies an ErrorScreenFragment as a dependency-injection Factory. It takes a Fragment from its
 * provider and converts it through ErrorScreenFragmentProvider, rejecting a null result.
 * FragmentC's error-screen injector calls the static provideFragment directly.
 */
package com.seltaro.galbeza.webview.errorscreen.fragments;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ErrorScreenFragmentProvider_AsErrorScreenFragmentFactory implements Factory<ErrorScreenFragment> {
  private final Provider<Fragment> fragmentProvider;

  public ErrorScreenFragmentProvider_AsErrorScreenFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ErrorScreenFragment get() {
    // Reads the provider on every call, so each get() converts whichever Fragment the provider
    // returns at that moment.
    return provideFragment(fragmentProvider.get());
  }

  public static ErrorScreenFragment provideFragment(Fragment fragment) {
    // Throws NullPointerException if the conversion returns null for this fragment.
    return Preconditions.checkNotNullFromProvides(ErrorScreenFragmentProvider.INSTANCE.asErrorScreenFragment(fragment));
  }
}

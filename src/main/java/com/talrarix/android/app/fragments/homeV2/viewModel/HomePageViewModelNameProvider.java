/*
 * Exposes one constant class-name string to a Dagger graph; get() and the static provide() both
 * read HomePageViewModelName.getName(), so every call returns the same value.
 */
package com.talrarix.android.app.fragments.homeV2.viewModel;

import dagger.internal.Preconditions;

/**
 * Provides the class name of {@code HomePageViewModel}, checked to be non-null.
 */
public final class HomePageViewModelNameProvider implements dagger.internal.Factory<String> {

  public HomePageViewModelNameProvider() {
  }

  @Override
  public String get() {
    return provide();
  }

  public static HomePageViewModelNameProvider create() {
    return new HomePageViewModelNameProvider();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HomePageViewModelName.getName());
  }
}

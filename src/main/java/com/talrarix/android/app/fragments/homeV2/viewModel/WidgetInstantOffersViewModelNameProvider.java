/*
 * Offers the WidgetInstantOffersViewModel class name to a Dagger graph; get() calls the static
 * provide(), which reads the constant from WidgetInstantOffersViewModelName.
 */
package com.talrarix.android.app.fragments.homeV2.viewModel;

import dagger.internal.Preconditions;

/**
 * Provides the class name of {@code WidgetInstantOffersViewModel}, checked to be non-null.
 */
public final class WidgetInstantOffersViewModelNameProvider implements dagger.internal.Factory<String> {

  public WidgetInstantOffersViewModelNameProvider() {
  }

  @Override
  public String get() {
    return provide();
  }

  public static WidgetInstantOffersViewModelNameProvider create() {
    // A fresh instance per call; with no state, instances are interchangeable.
    return new WidgetInstantOffersViewModelNameProvider();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WidgetInstantOffersViewModelName.getName());
  }
}

/*
 * Binds the WidgetFeatureCardsViewModel class name as a String for Dagger; get() forwards to the
 * static provide(), which reads WidgetFeatureCardsViewModelName.getName().
 */
package com.talrarix.android.app.fragments.homeV2.viewModel;

import dagger.internal.Preconditions;

/**
 * Provides the class name of {@code WidgetFeatureCardsViewModel}, checked to be non-null.
 */
public final class WidgetFeatureCardsViewModelNameProvider implements dagger.internal.Factory<String> {

  public WidgetFeatureCardsViewModelNameProvider() {
  }

  @Override
  public String get() {
    return provide();
  }

  public static WidgetFeatureCardsViewModelNameProvider create() {
    // Each call makes a new stateless instance, and all of them return the same name.
    return new WidgetFeatureCardsViewModelNameProvider();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WidgetFeatureCardsViewModelName.getName());
  }
}

/*
 * Provides the WidgetRecentlyViewedViewModel class name as a String for Dagger, resolving it each
 * time through the static provide() and WidgetRecentlyViewedViewModelName.getName().
 */
package com.talrarix.android.app.fragments.homeV2.viewModel;

import dagger.internal.Preconditions;

/**
 * Provides the class name of {@code WidgetRecentlyViewedViewModel}, checked to be non-null.
 */
public final class WidgetRecentlyViewedViewModelNameProvider implements dagger.internal.Factory<String> {

  public WidgetRecentlyViewedViewModelNameProvider() {
  }

  @Override
  public String get() {
    return provide();
  }

  public static WidgetRecentlyViewedViewModelNameProvider create() {
    return new WidgetRecentlyViewedViewModelNameProvider();
  }

  public static String provide() {
    // Throws NullPointerException instead of returning null should the name lookup yield none.
    return Preconditions.checkNotNullFromProvides(WidgetRecentlyViewedViewModelName.getName());
  }
}

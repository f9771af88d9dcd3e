/*
 * Hands the WidgetEventBannerViewModel class name to a Dagger graph as a String binding; instances
 * hold no state, and get() defers to the static provide().
 */
package com.talrarix.android.app.fragments.homeV2.viewModel;

import dagger.internal.Preconditions;

/**
 * Provides the class name of {@code WidgetEventBannerViewModel}, checked to be non-null.
 */
public final class WidgetEventBannerViewModelNameProvider implements dagger.internal.Factory<String> {

  public WidgetEventBannerViewModelNameProvider() {
  }

  @Override
  public String get() {
    // Instance and static paths return the identical constant.
    return provide();
  }

  public static WidgetEventBannerViewModelNameProvider create() {
    return new WidgetEventBannerViewModelNameProvider();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WidgetEventBannerViewModelName.getName());
  }
}

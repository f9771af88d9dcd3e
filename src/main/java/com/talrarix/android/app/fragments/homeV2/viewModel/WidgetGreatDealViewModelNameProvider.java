/*
 * Delivers the WidgetGreatDealViewModel class name as a Dagger String binding, reading it from
 * WidgetGreatDealViewModelName.getName() through the static provide().
 */
package com.talrarix.android.app.fragments.homeV2.viewModel;

import dagger.internal.Preconditions;

/**
 * Provides the class name of {@code WidgetGreatDealViewModel}, checked to be non-null.
 */
public final class WidgetGreatDealViewModelNameProvider implements dagger.internal.Factory<String> {

  public WidgetGreatDealViewModelNameProvider() {
  }

  @Override
  public String get() {
    return provide();
  }

  public static WidgetGreatDealViewModelNameProvider create() {
    return new WidgetGreatDealViewModelNameProvider();
  }

  public static String provide() {
    // A null name would throw NullPointerException here rather than reach the caller.
    return Preconditions.checkNotNullFromProvides(WidgetGreatDealViewModelName.getName());
  }
}

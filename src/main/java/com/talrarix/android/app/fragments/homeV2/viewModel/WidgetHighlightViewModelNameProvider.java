/*
 * Supplies the WidgetHighlightViewModel class name to Dagger as a String; the factory keeps no
 * fields, so one instance or many behave alike.
 */
package com.talrarix.android.app.fragments.homeV2.viewModel;

import dagger.internal.Preconditions;

/**
 * Provides the class name of {@code WidgetHighlightViewModel}, checked to be non-null.
 */
public final class WidgetHighlightViewModelNameProvider implements dagger.internal.Factory<String> {

  public WidgetHighlightViewModelNameProvider() {
  }

  @Override
  public String get() {
    // Delegates so both access paths share one null check.
    return provide();
  }

  public static WidgetHighlightViewModelNameProvider create() {
    return new WidgetHighlightViewModelNameProvider();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WidgetHighlightViewModelName.getName());
  }
}

/*
 * Binds the WidgetSecondaryOpeComViewModel class name as a String in a Dagger graph; get() and the
 * static provide() yield the same constant from WidgetSecondaryOpeComViewModelName.
 */
package com.talrarix.android.app.fragments.homeV2.viewModel;

import dagger.internal.Preconditions;

/**
 * Provides the class name of {@code WidgetSecondaryOpeComViewModel}, checked to be non-null.
 */
public final class WidgetSecondaryOpeComViewModelNameProvider implements dagger.internal.Factory<String> {

  public WidgetSecondaryOpeComViewModelNameProvider() {
  }

  @Override
  public String get() {
    // Forwarding keeps one code path for instance and static callers.
    return provide();
  }

  public static WidgetSecondaryOpeComViewModelNameProvider create() {
    return new WidgetSecondaryOpeComViewModelNameProvider();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WidgetSecondaryOpeComViewModelName.getName());
  }
}

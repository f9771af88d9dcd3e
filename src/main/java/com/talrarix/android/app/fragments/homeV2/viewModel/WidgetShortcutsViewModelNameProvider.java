/*
 * Supplies the WidgetShortcutsViewModel class name to Dagger as a String, with get() forwarding to
 * the static provide() that reads WidgetShortcutsViewModelName.getName().
 */
package com.talrarix.android.app.fragments.homeV2.viewModel;

import dagger.internal.Preconditions;

/**
 * Provides the class name of {@code WidgetShortcutsViewModel}, checked to be non-null.
 */
public final class WidgetShortcutsViewModelNameProvider implements dagger.internal.Factory<String> {

  public WidgetShortcutsViewModelNameProvider() {
  }

  @Override
  public String get() {
    return provide();
  }

  public static WidgetShortcutsViewModelNameProvider create() {
    // Stateless, so any number of instances return the same name.
    return new WidgetShortcutsViewModelNameProvider();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WidgetShortcutsViewModelName.getName());
  }
}

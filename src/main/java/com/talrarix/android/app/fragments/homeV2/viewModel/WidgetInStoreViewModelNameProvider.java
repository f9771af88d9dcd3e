/*
 * Returns the WidgetInStoreViewModel class name for a Dagger String binding, via the static
 * provide() that wraps WidgetInStoreViewModelName.getName().
 */
package com.talrarix.android.app.fragments.homeV2.viewModel;

import dagger.internal.Preconditions;

/**
 * Provides the class name of {@code WidgetInStoreViewModel}, checked to be non-null.
 */
public final class WidgetInStoreViewModelNameProvider implements dagger.internal.Factory<String> {

  public WidgetInStoreViewModelNameProvider() {
  }

  @Override
  public String get() {
    // get() adds nothing beyond the static call, so callers may use either.
    return provide();
  }

  public static WidgetInStoreViewModelNameProvider create() {
    return new WidgetInStoreViewModelNameProvider();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WidgetInStoreViewModelName.getName());
  }
}

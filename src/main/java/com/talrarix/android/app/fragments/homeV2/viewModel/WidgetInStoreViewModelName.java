package com.talrarix.android.app.fragments.homeV2.viewModel;

/**
 * Supplies the fully qualified class name of {@code WidgetInStoreViewModel}.
 */
public final class WidgetInStoreViewModelName {
  /**
   * The literal is not tied to the class by the compiler, so renames or package moves need this
   * edited.
   */
  public static String getName() {
    return "com.talrarix.android.app.fragments.homeV2.viewModel.WidgetInStoreViewModel";
  }
}

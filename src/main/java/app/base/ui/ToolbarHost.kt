package app.base.ui

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import core.Colors

/**
 * Interface for activities & fragments that are able to set their title on toolbar
 */
interface ToolbarHost {

  /**
   * Set toolbar title to [titleResId] with text color [colorRes]
   *
   * @param titleResId title text
   */
  fun setToolbarTitle(@StringRes titleResId: String,  @ColorRes colorRes: Int = Colors.toolbarTitle)

  /**
   * Hide/Show the toolbar
   *
   * @param isVisibleState true if visible, false if hidden
   */
  fun setToolbarVisible(isVisibleState: Boolean)
}

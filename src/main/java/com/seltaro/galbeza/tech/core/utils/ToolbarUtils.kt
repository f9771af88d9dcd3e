package com.seltaro.galbeza.tech.core.utils

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import core.Colors

/**
 * The app's toolbar styling.
 */
object ToolbarUtils {

    /** Gives the title the app's toolbar title colour. */
    @JvmStatic
    fun setup(toolbar: Toolbar) {
        toolbar.setTitleTextColor(ContextCompat.getColor(toolbar.context, Colors.toolbarTitle))
    }
}

/*
 * An image source, given as a url and/or a drawable resource, with an error drawable that defaults
 * to DrawableIds.imageError.
 */
package com.seltaro.galbeza.tech.core.views.models

import androidx.annotation.DrawableRes
import drawables.DrawableIds

data class ImageViewModel(
    val url: String? = null,
    @DrawableRes val resId: Int? = null,
    @DrawableRes val errorId: Int = DrawableIds.imageError
)

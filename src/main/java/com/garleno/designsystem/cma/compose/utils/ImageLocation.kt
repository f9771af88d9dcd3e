/*
 * A sealed, parcelable marker for where an image comes from, with a parser from a name string.
 */
package com.garleno.designsystem.cma.compose.utils

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class ImageLocation : Parcelable {

    @Parcelize
    object External : ImageLocation()

    @Parcelize
    object Internal : ImageLocation()

    companion object {
        /**
         * Only the exact lowercase "external" maps to External; every other string, including
         * empty, maps to Internal.
         */
        fun fromLocationName(location: String): ImageLocation =
            if (location == "external") External else Internal
    }
}

/*
 * Holds the display data for a secondary operation, made Parcelable by Parcelize so it can be
 * passed in a Bundle.
 */
package com.seltaro.galbeza.highlight.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SecondaryComOperationUi(
    val headline: String?,
    val backgroundImage: String,
    val brandImage: String,
    val redirectionId: String,
    val buttonLabel: String,
) : Parcelable

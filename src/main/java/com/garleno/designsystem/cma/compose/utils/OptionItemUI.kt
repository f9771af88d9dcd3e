/*
 * A parcelable selectable option with an id, a display label and an optional image spec.
 */
package com.garleno.designsystem.cma.compose.utils

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OptionItemUI(
    val id: String,
    val label: String,
    val image: ImageSpecs? = null
) : Parcelable

/*
 * A Parcelable model holding a unit label string and an optional BigDecimal default quantity, so
 * it can be stored in a Bundle.
 */
package com.seltaro.galbeza.productpage.fragments.quantity.models

import android.annotation.SuppressLint
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class DoubleSelectorUi(
    val realUnityConditioning: String,
    val defaultQuantityConditioning: BigDecimal?,
): Parcelable

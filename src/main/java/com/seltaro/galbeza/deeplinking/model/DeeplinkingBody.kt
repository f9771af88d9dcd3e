/*
 * Wraps a single deep-link URL as a Parcelable so it can travel in Bundles and Intents.
 */
package com.seltaro.galbeza.deeplinking.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeeplinkingBody(val url: String) : Parcelable

/*
 * Parcelable message and URL pair; both default to null, allowing empty instances.
 */
package com.seltaro.galbeza.store.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ExceptionalEvents (val message: String? = null, val url: String? = null) : Parcelable

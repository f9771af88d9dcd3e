/*
 * Parcelable event carrying a network state as a bare integer code.
 */
package com.seltaro.galbeza.tech.httpclient.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetworkStateEvent(val state: Int): Parcelable

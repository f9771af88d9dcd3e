/*
 * Parcelable holder of the app's version name, version code and application id.
 */
package com.seltaro.galbeza.tech.httpclient.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApplicationInfos(
    val versionName: String,
    val versionCode: Int,
    val applicationId: String
) : Parcelable

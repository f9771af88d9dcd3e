package com.seltaro.galbeza.store.model

import android.os.Parcelable
import app.json.converter.MoshiSerialized
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * This data class will hold customer data needed for the app.
 * @property mainStore String mainStore reference
 * @property nearbyStores String nearbyStores reference
 */
@MoshiSerialized
@JsonClass(generateAdapter = true)
@Parcelize
data class CustomerContext(
    val mainStore: String,
    val nearbyStores: String?,
    val postalCode: String?
) : Parcelable

package com.seltaro.galbeza.store.model

import android.os.Parcelable
import app.json.converter.MoshiSerialized
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

/**
 * This data class will hold customer data needed for the app.
 * @property mainStore String mainStore reference
 * @property nearbyStores String nearbyStores reference
 */
@JsonClass(generateAdapter = true)
@MoshiSerialized
@Parcelize
data class CustomerContext(
    val mainStore: String,
    val nearbyStores: String?,
    val postalCode: String?
) : Parcelable

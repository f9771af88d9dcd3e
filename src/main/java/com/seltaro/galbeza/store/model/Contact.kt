package com.seltaro.galbeza.store.model

import androidx.annotation.Keep
import app.json.converter.MoshiSerialized
import com.seltaro.galbeza.store.dynamicLink.Image
import com.squareup.moshi.JsonClass

/**
 * Contact blocks section.
 *
 * @property title String that represent the contact section title
 * @property subtitle String that represent the contact section subtitle
 * @property image Optional [Image] for the contact section
 * @property description String that represent the contact section description
 * @property body String that represent the contact section body
 * @property contacts List of [ContactUrl]
 */
@JsonClass(generateAdapter = true)
@MoshiSerialized
@Keep
data class Contact(
    val title: String,
    val subtitle: String? = null,
    val image: Image? = null,
    val description: String? = null,
    val body: String? = null,
    val contacts: List<ContactUrl> = emptyList()
)

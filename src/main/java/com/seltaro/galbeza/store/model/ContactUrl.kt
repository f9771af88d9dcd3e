package com.seltaro.galbeza.store.model

import android.os.Parcelable
import androidx.annotation.Keep
import app.json.converter.MoshiSerialized
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Contact url data.
 *
 * @property type String that represent the contact type as [ContactType]
 * @property value String a phone number, web or mail value
 * @property analyticsLabel String analytics label
 */
@JsonClass(generateAdapter = true)
@MoshiSerialized
@Keep
@Parcelize
data class ContactUrl(
    val type: String,
    val value: String,
    val analyticsLabel: String?
) : Parcelable {

    /**
     * Recomputed on each read and, having no backing field, never written to the parcel.
     */
    val typeEnum: ContactType
        get() = try {
            ContactType.valueOf(type)
        } catch (ex: IllegalArgumentException) {
            // valueOf is case-sensitive, so any other spelling ends up here.
            ContactType.UNKNOWN
        }
}

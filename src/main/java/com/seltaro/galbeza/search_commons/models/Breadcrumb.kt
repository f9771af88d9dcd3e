/*
 * Models one breadcrumb entry with an id, a name and an opusId. It can be read from JSON through
 * Gson or Moshi and passed between components as a Parcel, and it exposes a normalized form of its
 * name.
 */
package com.seltaro.galbeza.search_commons.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.seltaro.galbeza.tech.core.utils.StringNormalizer
import com.squareup.moshi.JsonClass

/**
 * For Gson, id is also filled from a legacyId key and name from a label key. The generated Moshi
 * adapter does not read Gson's SerializedName, so it matches only the property names.
 */
@JsonClass(generateAdapter = true)
data class Breadcrumb(

    @field:SerializedName(
        value = "id",
        alternate = ["legacyId"]
    )
    val id: String?,
    @field:SerializedName(
        value = "name",
        alternate = ["label"]
    )
    val name: String?,

    val opusId: String? = null,
) : Parcelable {

    /***** Object *****/
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order id, name, opusId must match the three positional readString calls in
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(opusId)
    }

    /***** Methods *****/

    /* Normalized form of the name */
    fun getTechnicalName(): String {
        // Passes the name to StringNormalizer even when it is null; the method still declares a
        // non-null result.
        return StringNormalizer.normalize(this@Breadcrumb.name)
    }

    /***** Companion *****/
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Breadcrumb> = object : Parcelable.Creator<Breadcrumb> {
            override fun createFromParcel(parcel: Parcel): Breadcrumb {
                return Breadcrumb(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<Breadcrumb?> {
                return arrayOfNulls(size)
            }
        }

    }
}

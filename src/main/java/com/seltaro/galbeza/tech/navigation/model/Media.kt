/*
 * A media reference that can be decoded from JSON by Moshi and passed through a Parcel, with every
 * field optional. The parcel stores the nullable enum type as a presence flag, followed by its
 * name only when the flag is 1. The factories build image media from a plain string or a URI.
 */
package com.seltaro.galbeza.tech.navigation.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URI
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Media(
    open var id: String? = null,
    open var href: String? = null,
    open var alt: String? = null,
    open var type: TypeMedia? = null,
    open var label: String? = null,
    open var accountCode: String? = null
) : Parcelable {

    companion object {
        /**
         * Only href and type are set, so fromString("a.png") gives a Media with type IMAGE and
         * null id, alt, label and accountCode.
         */
        fun fromString(source: String) : Media =
                Media(href = source, type = TypeMedia.IMAGE)

        fun fromUri(source: URI): Media =
                Media(href = source.toString(), type = TypeMedia.IMAGE)

        @JvmField
        val CREATOR: Parcelable.Creator<Media> = object : Parcelable.Creator<Media> {
            override fun createFromParcel(parcel: Parcel): Media =
                Media(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else TypeMedia.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString()
                )

            override fun newArray(size: Int): Array<Media?> =
                arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int  = 0

    /**
     * accountCode is not included in this text.
     */
    override fun toString() =
        "Media{id='$id', href=$href, alt='$alt', type=$type, label=$label}"

    override fun writeToParcel(out: Parcel, flags: Int) =
        with(out) {
            writeString(id)
            writeString(href)
            writeString(alt)
            // type is an open var, so it cannot be smart-cast after this check, and the safe call
            // below is needed to compile.
            if (type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(type?.name ?: "")
            }

            writeString(label)
            writeString(accountCode)
        }
}

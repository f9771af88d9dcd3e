/*
 * Holds a brand's name and logo URI and writes them into an Android Parcel, so a Brand can be
 * passed between components. Moshi generates its JSON adapter.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcel
import android.os.Parcelable
import java.net.URI
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Brand(
    val name: String? = null,
    val logoHref: URI? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // The URI is written with Java serialization after the name, so the reader must call
        // readSerializable in that same position.
        out.writeSerializable(logoHref)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Brand> = Creator()
    }

    class Creator : Parcelable.Creator<Brand> {
        override fun createFromParcel(parcel: Parcel): Brand {
            return Brand(
                parcel.readString(),
                parcel.readSerializable() as URI?
            )
        }

        override fun newArray(size: Int): Array<Brand?> {
            return arrayOfNulls(size)
        }
    }
}

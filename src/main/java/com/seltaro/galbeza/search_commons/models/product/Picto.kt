/*
 * A Media subtype holding an optional redirect URI, usable both as a Parcelable and through Java
 * serialization. Its parcel form carries only hrefRedirect, which Creator reads back via
 * readSerializable.
 */
package com.seltaro.galbeza.search_commons.models.product

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.tech.navigation.model.Media
import java.io.Serializable
import java.net.URI

class Picto @JvmOverloads constructor(
    var hrefRedirect: URI? = null
) : Media(), Serializable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(hrefRedirect)
    }

    class Creator : Parcelable.Creator<Picto> {
        override fun createFromParcel(parcel: Parcel): Picto {
            return Picto(
                hrefRedirect = parcel.readSerializable() as URI?
            )
        }

        override fun newArray(size: Int): Array<Picto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Fixes the stream version, so Java-serialized Picto data stays readable across builds of
         * this class.
         */
        private const val serialVersionUID = 6793859371222048610L

        @JvmField
        val CREATOR: Parcelable.Creator<Picto> = Creator()
    }
}

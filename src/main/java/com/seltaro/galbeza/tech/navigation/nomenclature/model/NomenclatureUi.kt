/*
 * Parcelable description of what the nomenclature screen should show: an element id, optional
 * texts, the caller kind, the element type and optional search analytics. writeToParcel and
 * createFromParcel share one fixed field order, enums travel as their constant names, and the
 * nested search context follows a 1/0 presence flag.
 */
package com.seltaro.galbeza.tech.navigation.nomenclature.model

import android.os.Parcel
import android.os.Parcelable
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext

open class NomenclatureUi @JvmOverloads constructor(
    val id: String = "-1",
    val label: String? = null,
    val url: String? = null,
    val description: String? = null,
    open val callerType: CallerType = CallerType.UNKNOWN,
    open val keyword: String? = null,
    val type: WhichElement,
    val searchAnalyticsContext: SearchAnalyticsContext? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<NomenclatureUi> {
        override fun createFromParcel(parcel: Parcel): NomenclatureUi {
            return NomenclatureUi(
                id = parcel.readString()!!,
                label = parcel.readString(),
                url = parcel.readString(),
                description = parcel.readString(),
                callerType = CallerType.valueOf(parcel.readString()!!),
                keyword = parcel.readString(),
                type = WhichElement.valueOf(parcel.readString()!!),
                searchAnalyticsContext = if (parcel.readInt() == 0) null else SearchAnalyticsContext.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NomenclatureUi?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.apply {
            writeString(id)
            writeString(label)
            writeString(url)
            writeString(description)
            writeString(callerType.name)
            writeString(keyword)
            writeString(type.name)
            // The nested context writes into this same parcel, so its fields follow the flag
            // directly and createFromParcel reads them back in place.
            searchAnalyticsContext?.let {
                writeInt(1)
                it.writeToParcel(out, flag)
            } ?: writeInt(0)
        }
    }
}

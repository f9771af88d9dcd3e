/*
 * Carries paging details for a list response and moves them between components as a Parcel. Gson
 * also accepts the currentPageHref and nextPageHref keys for current and next, and
 * createFromParcel reads fields in writeToParcel's order.
 */
package com.seltaro.galbeza.tech.core.model.commons

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.net.URI

class Metadata(
		var page: Int = 0, //Page en cours
		var limit: Int = 0, //nb max d'occurrences demandées par page
		var total: Int? = 0, //nb résultats globaux (toutes pages)
		var totalDisplayed: Int = 0, //nb résultats de la page
		var nbPage: Int = 0,
		@SerializedName(value = "current", alternate = ["currentPageHref"])
		var current: URI? = null,
		var previous: URI? = null,
		@SerializedName(value = "next", alternate = ["nextPageHref"])
		var next: URI? = null
) : Parcelable {

	override fun describeContents(): Int = 0

	/**
	 * False when current or its path is null; true when the path contains /search anywhere, such
	 * as /api/search/items.
	 */
	fun isSearchable() = current?.path?.contains("/search") ?: false

	@SuppressLint("ParcelClassLoader")
	companion object CREATOR : Parcelable.Creator<Metadata> {
		override fun createFromParcel(parcel: Parcel): Metadata {
			return Metadata(parcel.readInt(),
					parcel.readInt(),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readInt(),
					parcel.readInt(),
					parcel.readSerializable() as URI?,
					parcel.readSerializable() as URI?,
					parcel.readSerializable() as URI?)
		}

		override fun newArray(size: Int): Array<Metadata?> = arrayOfNulls(size)
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(page)
		out.writeInt(limit)
		// A null total writes only a 0 flag, while a total of 40 writes 1 then 40.
		total?.let {
			out.writeInt(1)
			out.writeInt(it)
		} ?: out.writeInt(0)
		out.writeInt(totalDisplayed)
		out.writeInt(nbPage)
		// URI is Serializable, so each link, null included, is written whole and cast back in this
		// same order.
		out.writeSerializable(current)
		out.writeSerializable(previous)
		out.writeSerializable(next)
	}
}

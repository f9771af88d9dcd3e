/*
 * Holds the state of one product search for analytics and carries it across components as a
 * Parcelable. searchId is generated once per new instance and kept through parceling, while the
 * mutable fields are filled in as the search proceeds. toSearchAnalyticsData turns this state into
 * an analytics record for a given result count and page. writeToParcel and createFromParcel must
 * keep the same field order, since the parcel holds no field names.
 */
package com.seltaro.galbeza.tech.navigation.nomenclature.analytics

import android.os.Parcel
import android.os.Parcelable
import com.garleno.analytics.features.commerce.SearchAnalyticsData
import com.garleno.analytics.features.commerce.SearchAutocompleteCategory
import com.garleno.analytics.features.commerce.SearchBarName
import com.garleno.analytics.features.commerce.SearchOrigin
import java.util.UUID

data class SearchAnalyticsContext(
    val searchId: String = UUID.randomUUID().toString(),
    var keyword: String = "",
    var misspelledKeyword: String = "",
    var autocomplete: SearchAutocompleteCategory? = null,
    var origin: SearchOrigin = SearchOrigin.NONE,
    var numberOfResults: Int = 0,
    var displayedRefinements: List<String> = emptyList()
) : Parcelable {

    /**
     * The result count comes from the argument, not from the stored numberOfResults, so a caller
     * can report one page's count without changing the context.
     */
    fun toSearchAnalyticsData(numberOfResults: Int, pageNumber: Int) = SearchAnalyticsData(
        id = searchId,
        searchKeyword = keyword,
        origin = origin,
        numberOfResults = numberOfResults,
        misspelledKeyword = misspelledKeyword,
        autocompleteCategory = autocomplete,
        displayedRefinements = displayedRefinements,
        searchBarName = SearchBarName.PRODUCT,
        page = pageNumber
    )

    companion object CREATOR : Parcelable.Creator<SearchAnalyticsContext> {
        override fun createFromParcel(parcel: Parcel): SearchAnalyticsContext {
            // Reads fields in exactly the order writeToParcel writes them; moving any one read
            // misaligns every field after it.
            return SearchAnalyticsContext(
                searchId = parcel.readString()!!,
                keyword = parcel.readString()!!,
                misspelledKeyword = parcel.readString()!!,
                autocomplete = if (parcel.readInt() == 0) null else SearchAutocompleteCategory.valueOf(parcel.readString()!!),
                origin = SearchOrigin.valueOf(parcel.readString()!!),
                numberOfResults = parcel.readInt(),
                displayedRefinements = parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<SearchAnalyticsContext?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchId)
        parcel.writeString(keyword)
        parcel.writeString(misspelledKeyword)
        // A nullable enum is stored as a presence flag followed by its name; for example, null
        // writes only 0, and on reading a 0 the name read is skipped.
        autocomplete?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(origin.name)
        parcel.writeInt(numberOfResults)
        parcel.writeStringList(displayedRefinements)
    }
}

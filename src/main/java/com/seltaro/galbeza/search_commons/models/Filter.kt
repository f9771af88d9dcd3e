/*
 * Models one search filter as Gson reads it, with some fields accepted under alternate keys, and
 * makes it Parcelable so it can be passed between Android components. Its kind is derived on each
 * read rather than stored: an id matching the review key wins, and otherwise the raw type string
 * is matched to an enum name. Selection state is also derived, from the selected flags of its
 * values or from an applied range.
 */
package com.seltaro.galbeza.search_commons.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.net.URI
import kotlinx.parcelize.Parcelize

/**
 * Compared against the lowercased id, so this key must stay lowercase to match.
 */
private const val averageReview = "averagereview"

@Parcelize
data class Filter(
  @SerializedName("type")
  var _type: String = "",
  @SerializedName("multiAnd", alternate = ["multiChoice"])
  var multiAnd: Boolean = false,
  var label: String? = null,
  @SerializedName("id", alternate = ["code"])
  var id: String? = null,
  @SerializedName("showMore")
  var showMore: Boolean = false,
  var href: URI? = null,
  var resetHref: URI? = null,
  var values: List<FilterValue> = emptyList(),
  var range: FilterRange? = null,
  var count: Int? = 0,
  val contextualized: Boolean? = null,
  val contextualizedLabel: String? = null,
  val contextualizedOnWebStore: Boolean? = null,
) : Parcelable {

  enum class FilterType {
    PRICE,
    COLOR_FAMILY,
    STANDARD,
    HIERARCHICAL,
    IMAGE,
    COLOR,
    REVIEW,
    VENDOR,
    RANGE,
    TOGGLE,
    TOP_PRODUCT_SOLD_ONLINE,
    RADIO,
    UNKNOWN,
  }

  /**
   * An id such as "AverageReview" gives REVIEW whatever _type holds. enumValueOf is
   * case-sensitive, so "PRICE" parses but "price" or an empty _type falls back to UNKNOWN.
   */
  val type: FilterType get() =
    when (id?.lowercase()) {
      averageReview -> FilterType.REVIEW
      else ->
        try {
          enumValueOf<FilterType>(_type)
        } catch (e: IllegalArgumentException) {
          FilterType.UNKNOWN
        }
    }

  /**
   * For example, min 0.04 rounds to 0.0 and minApplied 0.06 rounds to 0.1, so the filter counts as
   * selected.
   */
  fun isSelected(): Boolean {
    // A range counts as selected when its rounded applied minimum is above the rounded minimum
    // or its rounded applied maximum is below the rounded maximum.
    return values.any { it.selected } || range?.let { it.minApplied > it.min || it.maxApplied < it.max } ?: false
  }

  val selectedValueCount: Int get() {
    // Only values are counted, so a filter selected solely through its range reports 0 here.
    return values.count { it.selected }
  }
}

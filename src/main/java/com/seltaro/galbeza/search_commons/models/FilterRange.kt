/*
 * Keeps the raw bounds Gson reads and exposes them rounded to one decimal, so comparisons such as
 * Filter.isSelected work on rounded numbers.
 */
package com.seltaro.galbeza.search_commons.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import kotlin.math.roundToInt
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterRange(
  @SerializedName("min") val _min: Float,
  @SerializedName("max") val _max: Float,
  @SerializedName("minApplied") val _minApplied: Float,
  @SerializedName("maxApplied") val _maxApplied: Float,
  @SerializedName("unit") private val _unit: String?,
) : Parcelable {
  /**
   * For example, 12.34 becomes 123.4, which rounds to 123 and then to 12.3.
   */
  val min: Float get() = _min.round()
  val max: Float get() = _max.round()
  val minApplied: Float get() = _minApplied.round()
  val maxApplied: Float get() = _maxApplied.round()
  /**
   * Returns the euro sign unless _unit passes isNotNullOrBlank.
   */
  val unit: String get() = if (_unit.isNotNullOrBlank()) _unit!! else "€"
}

// Rounds to one decimal place.
private fun Float.round(): Float = (this * 10f).roundToInt() / 10f

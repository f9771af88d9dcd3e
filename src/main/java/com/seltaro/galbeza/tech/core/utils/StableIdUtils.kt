package com.seltaro.galbeza.tech.core.utils

/**
 * Stable RecyclerView item ids built from an item's own values, so the same values always give the
 * same id.
 */
object StableIdUtils {

    /**
     * 64-bit hash of the values in order; a null value counts as 0.
     */
    fun getStableId(vararg values: String?): Long =
        values.fold(17L) { acc, value -> 31L * acc + (value?.hashCode() ?: 0) }
}

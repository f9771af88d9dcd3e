package com.seltaro.galbeza.tech.core.utils

data class Optional<out V>(val value: @UnsafeVariance V) {
    /**
     * Computed once; a null value gives false, as with empty().
     */
    val hasValue: Boolean = value != null

    companion object {
        // return optional with null value, whatever Optional Generic could be
        fun <V> empty() = Optional<V?>(value = null)
    }
}

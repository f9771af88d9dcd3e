/*
 * Pairs a field identifier with a producer value of covariant type T.
 */
package com.seltaro.galbeza.dynamic_form.utils

data class PageProducer<out T>(
    val fieldId: String,
    val producer: T
)

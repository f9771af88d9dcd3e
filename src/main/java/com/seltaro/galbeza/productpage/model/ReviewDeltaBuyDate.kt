/*
 * Groups five string constants, ONE_MONTH through ONE_YEAR, under an annotation kept only in
 * source, so the marker is dropped at compile time and only the strings remain.
 */
package com.seltaro.galbeza.productpage.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ReviewDeltaBuyDate {

    @Suppress("unused")
    companion object {
        const val ONE_MONTH = "ONE_MONTH"
        const val TWO_MONTHS = "TWO_MONTHS"
        const val THREE_MONTHS = "THREE_MONTHS"
        const val SIX_MONTHS = "SIX_MONTHS"
        const val ONE_YEAR = "ONE_YEAR"
    }
}

/*
 * Holds the string constants PRICE and PERCENTAGE; SOURCE retention drops the annotation after
 * compilation.
 */
package com.seltaro.galbeza.search_commons.models.offers.price

@Retention(AnnotationRetention.SOURCE)
annotation class DiscountExpressionType {
    companion object {
        const val PRICE = "PRICE"
        const val PERCENTAGE = "PERCENTAGE"
    }
}

/*
 * Lists the wishlist creation methods with the field text each one reports.
 */
package com.garleno.analytics.features.account

enum class WishlistCreationMethod(val fieldName: String) {
    RECOMMENDATION("recommandation")
}

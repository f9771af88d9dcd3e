/*
 * Homepage banner kinds, whose fieldName the banner events send as the onsitead_category value.
 */
package com.garleno.analytics.features.common

enum class BannerCategoryType(val fieldName: String) {
    ZONEMAXI("zone maxi - commercial operation full"),
    DONTMISS("don't miss - sold"),
    GOODDEALS("good deals"),
    SECONDARYZONE("secondary zone - commercial operation")
}

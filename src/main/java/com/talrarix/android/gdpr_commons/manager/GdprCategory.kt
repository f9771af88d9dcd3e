package com.talrarix.android.gdpr_commons.manager

import com.garleno.analytics.features.account.ConsentsType
import gdpr.R

/**
 * Consent categories of the consent SDK. category is the SDK's group id, the same key as the
 * analytics ConsentsType.
 */
enum class GdprCategory(
    val category: String,
    val titleResId: Int,
    val descriptionResId: Int,
    val analyticsType: ConsentsType,
) {
    STRICTLY_NECESSARY_COOKIES("C0001", R.string.gdpr_category_strictly_necessary_title, R.string.gdpr_category_strictly_necessary_description, ConsentsType.STRICTLY_NECESSARY),
    PERFORMANCE_COOKIES("C0002", R.string.gdpr_category_performance_title, R.string.gdpr_category_performance_description, ConsentsType.PERFORMANCE),
    FUNCTIONAL_COOKIES("C0003", R.string.gdpr_category_functional_title, R.string.gdpr_category_functional_description, ConsentsType.FUNCTIONAL),
    TARGETING_COOKIES("C0004", R.string.gdpr_category_targeting_title, R.string.gdpr_category_targeting_description, ConsentsType.TARGETING),
    SOCIAL_MEDIA_COOKIES("C0005", R.string.gdpr_category_social_media_title, R.string.gdpr_category_social_media_description, ConsentsType.SOCIAL);

    companion object {
        /**
         * Throws NoSuchElementException for a group id that is not one of the categories.
         */
        fun fromGroupId(groupId: String): GdprCategory = entries.first { it.category == groupId }
    }
}

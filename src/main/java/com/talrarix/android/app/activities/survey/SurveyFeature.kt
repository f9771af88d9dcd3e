/*
 * Maps the survey feature string carried in the intent to a known feature.
 */
package com.talrarix.android.app.activities.survey

enum class SurveyFeature(val value: String) {
    BRIROTIA("BRIROTIA");

    companion object {
        /**
         * Matching is exact and case-sensitive. "BRIROTIA" gives BRIROTIA, while "brirotia" or
         * null gives null.
         */
        fun findByValue(value: String?): SurveyFeature? =
            entries.find { it.value == value }
    }
}

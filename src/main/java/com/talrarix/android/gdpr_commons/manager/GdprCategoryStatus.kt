/*
 * Defines three category states that Moshi reads and writes as the annotated JSON strings.
 */
package com.talrarix.android.gdpr_commons.manager

import com.squareup.moshi.Json

enum class GdprCategoryStatus {

    @Json(name = "always active") ALWAYS_ACTIVE,
    @Json(name = "inactive") INACTIVE,
    @Json(name = "active") ACTIVE
}

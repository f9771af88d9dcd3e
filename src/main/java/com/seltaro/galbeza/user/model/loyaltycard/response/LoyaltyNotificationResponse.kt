/*
 * Loyalty notification read from JSON, in which description is required while type and size may be
 * null or absent.
 */
package com.seltaro.galbeza.user.model.loyaltycard.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.json.converter.MoshiSerialized

@MoshiSerialized
@JsonClass(generateAdapter = true)
@Keep
data class LoyaltyNotificationResponse(
    val description: String,
    val type: String?,
    val size: String?,
)

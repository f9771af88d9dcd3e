/*
 * Describes a notification element with an optional title and button and a required description
 * and type.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeNotificationResponse(
    val title: String?,
    val description: String,
    val type: String,
    val button: NotificationButtonResponse?,
)

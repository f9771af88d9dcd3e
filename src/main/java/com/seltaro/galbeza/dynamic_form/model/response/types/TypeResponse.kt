/*
 * Holds the type-specific settings read from one JSON object, with one optional field for each
 * kind of entry; a field stays null when its key is absent or null.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types

import com.seltaro.galbeza.dynamic_form.model.response.types.options.TypeOptionsResponse
import com.seltaro.galbeza.dynamic_form.model.response.types.text.TypeTextResponse
import com.squareup.moshi.JsonClass

/**
 * Makes Moshi use the matching TypeResponseJsonAdapter class for this type instead of reading
 * fields by reflection.
 */
@JsonClass(generateAdapter = true)
data class TypeResponse(
    val button: TypeButtonResponse? = null,
    val image: TypeImageResponse? = null,
    val link: TypeLinkResponse? = null,
    val options: TypeOptionsResponse? = null,
    val password: TypePasswordResponse? = null,
    val richInfo: TypeRichInfoResponse? = null,
    val separator: TypeSeparatorResponse? = null,
    val spacer: TypeSpacerResponse? = null,
    val text: TypeTextResponse? = null,
    val yesNo: TypeYesNoResponse? = null,
    val datePicker: TypeDatePickerResponse? = null,
    val notification: TypeNotificationResponse? = null
)

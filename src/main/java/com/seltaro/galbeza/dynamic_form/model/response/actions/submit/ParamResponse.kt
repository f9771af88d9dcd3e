package com.seltaro.galbeza.dynamic_form.model.response.actions.submit

import com.squareup.moshi.JsonClass

/**
 * Represents a parameter of a submit action's command.
 *
 * Annotated so that Moshi generates its JSON adapter.
 *
 * @property fieldIdValue The form field value used as the parameter.
 * @property paramId The string that identifies the parameter.
 */@JsonClass(generateAdapter = true)
data class ParamResponse(
    val fieldIdValue: String,
    val paramId: String
)

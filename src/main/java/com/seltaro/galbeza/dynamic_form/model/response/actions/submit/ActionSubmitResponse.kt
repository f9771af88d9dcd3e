/*
 * Holds a submit action's command, command method and required list of field ids, plus optional
 * parameters, success action and confirmation request that default to null when absent.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions.submit

import com.seltaro.galbeza.dynamic_form.model.response.actions.submit.confirmation.RequireConfirmationResponse
import com.seltaro.galbeza.dynamic_form.model.response.actions.submit.successactions.OnSuccessActionResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionSubmitResponse(
    val command: String,
    val commandMethod: String,
    val commandParams: List<ParamResponse>? = null,
    val fieldIds: List<String>,
    val onSuccessAction: OnSuccessActionResponse? = null,
    val requireConfirmation: RequireConfirmationResponse? = null
)

/*
 * Groups the optional parts of an action. Each part defaults to null, so any part missing from the
 * input stays null, and several parts may be set together.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions

import com.seltaro.galbeza.dynamic_form.model.response.actions.submit.ActionSubmitResponse
import com.seltaro.galbeza.store.dynamicLink.Action
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionResponse(
    val assignValues: List<AssignValueItemResponse>? = null,
    val goToPage: ActionGoToPageResponse? = null,
    val submit: ActionSubmitResponse? = null,
    val openApp: ActionOpenApp? = null,
    val action: Action? = null,
    val exit: ActionExit? = null

)

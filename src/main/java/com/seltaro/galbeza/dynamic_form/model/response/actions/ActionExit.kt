/*
 * Empty marker for an exit action that carries no data.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ActionExit

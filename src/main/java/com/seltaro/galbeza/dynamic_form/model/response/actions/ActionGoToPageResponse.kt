/*
 * Names the page that a go-to-page action navigates to.
 */
package com.seltaro.galbeza.dynamic_form.model.response.actions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionGoToPageResponse(
    val pageId: String
)

/*
 * Links an action kind to its target string, such as a URL.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.utils

data class FieldLinkAction(
    val type: LinkActionType,
    val target: String
)

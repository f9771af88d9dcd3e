package com.seltaro.galbeza.dynamic_form.model.mediator.utils

import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.Event

/**
 * Holds a dialog button's label and an optional analytics event.
 */
data class DialogButton(
    val text: String,
    val analytics: Event?
)

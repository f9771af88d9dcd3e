/*
 * Holds a field's starting value and whether it is valid.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.utils

data class InitialStatus(
    val valid: Boolean,
    val value: String
)

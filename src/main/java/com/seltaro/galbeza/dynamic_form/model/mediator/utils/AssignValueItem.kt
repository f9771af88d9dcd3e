/*
 * Pairs a field id with the string value assigned to it.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.utils

data class AssignValueItem(
    val id: String,
    val value: String
)

/*
 * Pairs an id with the text to use when it is empty.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.utils

data class EmptyValue(
    val id: String,
    val ifEmpty: String
)

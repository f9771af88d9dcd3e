/*
 * Holds the title, message and both buttons of a confirmation dialog.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.utils

data class RequireConfirmation(
    val title: String?,
    val message: String,
    val confirmButton: DialogButton,
    val cancelButton: DialogButton
)

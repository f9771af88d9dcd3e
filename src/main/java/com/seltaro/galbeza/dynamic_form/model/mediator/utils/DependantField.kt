package com.seltaro.galbeza.dynamic_form.model.mediator.utils

/**
 * Implemented by mediators whose value depends on another field's value.
 *
 * @property fieldId the id of the field this value relies on
 */
interface DependantField {
    /**
     * Non-null here, so every dependant must name the field it relies on.
     */
    val fieldId: String
}

/*
 * Models the conditions a dynamic form can attach to a field: either a fixed Boolean, or a check
 * against the field named by fieldId. The check can be that field's validation, a regex, or
 * equality to a given string.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.utils

sealed class DynamicFormConstraint {

    data class Constant(
        val value: Boolean
    ) : DynamicFormConstraint()

    /**
     * The three field-based variants expose fieldId through DependantField.
     */
    data class DependsOnValidation(
        override val fieldId: String
    ) : DynamicFormConstraint(), DependantField

    data class DependsOnRegex(
        override val fieldId: String,
        val regex: String,
    ) : DynamicFormConstraint(), DependantField

    data class DependsOnEquality(
        override val fieldId: String,
        val equalsTo: String,
    ) : DynamicFormConstraint(), DependantField
}

/*
 * Describes a text field in the form: a native picker that also holds validation rules, kept in
 * insertion order by the LinkedHashSet, and a half-width layout flag; every property except the
 * rules may be null.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.types

import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.NativePicker
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.SupportHalfWidth
import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.SupportValidation
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.ValidationRule

data class TextFieldMediator(
    override val halfWidth: Boolean?,
    override val rules: LinkedHashSet<ValidationRule>,
    override val screenIdentifier: String?,
    override val sourceFieldIds: List<String>?,
    override val fieldId: String?,
    override val label: String?,
): NativePicker(), TypeMediator, SupportValidation, SupportHalfWidth

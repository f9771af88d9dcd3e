package com.seltaro.galbeza.dynamic_form.model.mediator

import com.seltaro.galbeza.dynamic_form.model.mediator.types.TypeMediator
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.DynamicFormConstraint
import com.seltaro.galbeza.dynamic_form.model.mediator.utils.InitialStatus
import com.seltaro.galbeza.dynamic_form.utils.Coordinates

/**
 * Represents the internal domain model for a field on the UI.
 */

data class FieldMediator(
    val coordinates: Coordinates,
    val mandatory: DynamicFormConstraint?,
    val visibility: List<DynamicFormConstraint>,
    val enableRules: List<DynamicFormConstraint>,
    val type: TypeMediator,
    val initialStatus: InitialStatus
)

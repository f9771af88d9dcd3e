package com.seltaro.galbeza.dynamic_form.model.mediator.types

import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.NativePicker

/** Representa el fichero contenido del componente pick seleccion avanzada multi-elemento. */
internal data class NativePickerMediator(
    override val screenIdentifier: String,
    override val sourceFieldIds: List<String>,
    override val fieldId: String?,
    override val label: String?
) : NativePicker(), TypeMediator

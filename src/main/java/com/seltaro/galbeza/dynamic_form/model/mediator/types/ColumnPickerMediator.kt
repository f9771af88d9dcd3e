package com.seltaro.galbeza.dynamic_form.model.mediator.types

import com.seltaro.galbeza.dynamic_form.model.mediator.abstractions.SupportMultipleValues

/**
 * Representa el fichero de un elemento desplegable, con una sola columna, pero permite seleccionar
 * cxontenido bien de forma indivisual o múltipe en una lista de opciones.
 */
internal data class ColumnPickerMediator(
    override val canSelectMultiple: Boolean
) : TypeMediator, SupportMultipleValues

package com.seltaro.galbeza.dynamic_form.model.mediator.types

/**
 * Representa el fichero de un selector de fecha con su formato y sus límites opcionales
 * de inicio y fin.
 */
data class DatePickerMediator(
    val format: String,
    val startDate: DateBoundMediator?,
    val endDate: DateBoundMediator?
) : TypeMediator

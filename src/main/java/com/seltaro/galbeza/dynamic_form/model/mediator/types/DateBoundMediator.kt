package com.seltaro.galbeza.dynamic_form.model.mediator.types

/** Límite de fecha, indicado de forma estática o dinámica. */
data class DateBoundMediator(
    val static: String?,
    val dynamic: String?
)

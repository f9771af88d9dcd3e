package com.seltaro.galbeza.dynamic_form.model.mediator.types

/**
 * Type mediators are specialized representations of certain field types.
 */
sealed interface TypeMediator

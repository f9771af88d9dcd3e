/*
 * Sealed root of all form actions, so a when over its implementations can be exhaustive.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.abstractions

sealed interface DynamicFormAction

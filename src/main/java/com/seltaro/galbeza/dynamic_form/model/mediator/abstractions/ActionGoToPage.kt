/*
 * Form action whose only data is the target page id, as a string.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.abstractions

data class ActionGoToPage(val pageId: String) : DynamicFormAction

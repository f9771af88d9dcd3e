/*
 * Form action with no data, so one shared object serves every use.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.abstractions

object ActionExit : DynamicFormAction

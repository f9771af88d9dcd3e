/*
 * One shared type mediator for elements that carry no extra data.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.types

internal object SimpleMediator : TypeMediator

/*
 * Pairs a value string with a conversion string.
 */
package com.seltaro.galbeza.dynamic_form.model.mediator.utils

data class ValueConverter(val value: String, val conversion: String)

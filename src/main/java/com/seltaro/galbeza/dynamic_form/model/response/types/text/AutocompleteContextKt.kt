/*
 * Builds an action string by prefixing the given id with autocomplete_.
 */
@file:JvmName("AutocompleteContextKt")

package com.seltaro.galbeza.dynamic_form.model.response.types.text

fun autocompleteAction(id: String) = "autocomplete_$id"

/*
 * Enumerates autocomplete contexts, each carrying a lowercase string id.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.text

enum class AutocompleteContext(val id: String) {
    ADDRESSES("addresses")
}

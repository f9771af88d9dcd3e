/*
 * Enumerates address field identifiers, each mapped to its camelCase string id.
 */
package com.seltaro.galbeza.dynamic_form.model.response.types.text

enum class AutocompleteFieldId(val id: String) {
    STREET_NAME_NUMBER("streetNameNumber"),
    CITY("city"),
    POSTAL_CODE("postalCode"),
    PROVINCE("province"),
    COUNTRY_CODE("countryCode")
}

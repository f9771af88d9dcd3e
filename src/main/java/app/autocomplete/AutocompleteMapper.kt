/*
 * Turns address-autocomplete service responses into AutocompleteResultData for display and form
 * filling. The street line becomes the title, city and postal code form the subtitle, and the
 * province becomes the second subtitle. The same values are also keyed by form field id in
 * toAssign.
 */
package app.autocomplete

import com.galbeza.lmfr.addresses.autocomplete.service.model.AutocompleteAddressResponse
import com.galbeza.lmfr.addresses.autocomplete.service.model.AutocompleteAddressesResponse
import com.seltaro.galbeza.dynamic_form.model.response.types.text.AutocompleteFieldId
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank

/**
 * Converts each address in order, so an empty response yields an empty list.
 */
internal fun AutocompleteAddressesResponse.toResults() =
    addresses.map { it.toResult() }

internal fun AutocompleteAddressResponse.toResult(): AutocompleteResultData {
    // Subtitle parts are added city first, then postal code, and only when the check passes; for
    // example, city Lyon and postal code 69001 give "Lyon, 69001", and a single part has no
    // separator.
    val subtitle = mutableListOf<String>()
    if (city.isNotNullOrBlank())
        subtitle.add(city!!)
    if (postalCode.isNotNullOrBlank())
        subtitle.add(postalCode!!)
    return AutocompleteResultData(
        title = streetNameNumber,
        subtitle = subtitle.joinToString(", "),
        subtitle2 = province,
        toAssign = HashMap<String, String>().apply {
            streetNameNumber?.let { set(AutocompleteFieldId.STREET_NAME_NUMBER.id, it) }
            city?.let { set(AutocompleteFieldId.CITY.id, it) }
            postalCode?.let { set(AutocompleteFieldId.POSTAL_CODE.id, it) }
            province?.let { set(AutocompleteFieldId.PROVINCE.id, it) }
        })
}

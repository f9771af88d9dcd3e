/*
 * Converts address responses into Address models. mapAddresses walks the response list and maps
 * each entry through toAddress. toAddress places nullable text lines into fixed-position lists and
 * copies each usage's label, image name and image URL into a Usage.
 */
package app.address

import com.seltaro.galbeza.user.model.response.AddressResponse
import com.seltaro.galbeza.user.model.response.AddressesResponse

/**
 * Keeps the response order and produces exactly one Address per entry, so an empty response gives
 * an empty list.
 */
fun AddressesResponse.mapAddresses() = buildList {
    addresses.forEach { addressRemote ->
        add(addressRemote.toAddress())
    }
}

/**
 * List fields keep a fixed order and are not filtered (a missing line is empty); isDefault comes from isContactPriority.
 */
fun AddressResponse.toAddress() = Address(
    id = id,
    addressStreetStrings = listOf(
        streetNameNumber.orEmpty(),
        complementaryLocalizationAddress.orEmpty()
    ),
    addressCityAndCountryStrings = listOf(
        postalCodeAndCity.orEmpty(),
        complementaryCity.orEmpty(),
        countryCodeLabel.orEmpty()
    ),
    usages = usagesDisplay.map { usageRemote ->
        with(usageRemote) {
            // Both image name and URL are kept, so Usage can choose the source when it is drawn.
            Usage(
                label = label,
                imageName = image.name,
                imageUrl = image.url
            )
        }
    },
    isIncomplete = isIncomplete,
    isDefault = isContactPriority
)

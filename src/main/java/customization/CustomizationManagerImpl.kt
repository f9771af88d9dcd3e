/*
 * Adds no caching, mapping or error handling. Each Single comes straight from
 * CustomizationService, so the request runs on subscription and any error reaches the subscriber
 * unchanged.
 */
package customization

import com.seltaro.galbeza.tech.customization.models.Countries
import com.seltaro.galbeza.tech.customization.models.CountryConfig
import io.reactivex.Single

/**
 * Every call is passed straight to CustomizationService.
 */
class CustomizationManagerImpl(
    private val customizationService: CustomizationService,
) : CustomizationManager {

    override fun fetchCountries(): Single<Countries> = customizationService.getCountries()

    override fun loadCountryConfig(countryIso2Code: String): Single<CountryConfig> =
        customizationService.getCountryConfig(countryIso2Code)
}

package customization

import com.seltaro.galbeza.tech.customization.models.Countries
import com.seltaro.galbeza.tech.customization.models.CountryConfig
import io.reactivex.Single

/**
 * The countries the app is offered in, and the configuration of one of them.
 */
interface CustomizationManager {

    fun fetchCountries(): Single<Countries>

    fun loadCountryConfig(countryIso2Code: String): Single<CountryConfig>
}

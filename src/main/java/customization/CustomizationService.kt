package customization

import com.seltaro.galbeza.tech.customization.models.CheckUpdate
import com.seltaro.galbeza.tech.customization.models.Countries
import com.seltaro.galbeza.tech.customization.models.CountryConfig
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The app's customization endpoints: get() answers whether this version must be updated
 * (ForceUpdateManagerImpl); the countries offered and one country's configuration
 * (CustomizationManagerImpl).
 */
interface CustomizationService {

    @GET("customization/api/v1/check-update")
    fun get(): Single<CheckUpdate>

    @GET("customization/api/v1/countries")
    fun getCountries(): Single<Countries>

    @GET("customization/api/v1/countries/{countryIso2Code}")
    fun getCountryConfig(@Path("countryIso2Code") countryIso2Code: String): Single<CountryConfig>
}

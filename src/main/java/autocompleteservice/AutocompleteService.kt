package autocompleteservice

import com.galbeza.lmfr.addresses.autocomplete.service.model.AutocompleteAddressesResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Address suggestions for what the user has typed so far, within one country.
 */
interface AutocompleteService {

    @GET("customer/api/v1/addresses/autocomplete")
    fun getAddresses(
        @Query("countryCode") countryCode: String,
        @Query("query") query: String
    ): Single<AutocompleteAddressesResponse>
}

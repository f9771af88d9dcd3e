/*
 * Retrofit interface that fetches the signed-in account's saved addresses as a single-result Rx
 * stream.
 */
package addresses.api

import com.seltaro.galbeza.user.model.response.AddressesResponse
import io.reactivex.Single
import retrofit2.http.GET

interface AddressesApi {
    @GET("customer/api/v1/account/addresses")
    fun getAddresses(): Single<AddressesResponse>
}

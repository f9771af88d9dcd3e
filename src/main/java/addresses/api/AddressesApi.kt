package addresses.api

import com.seltaro.galbeza.user.model.response.AddressesResponse
import eq.s_2
import ft.f_2

/**
 * Fetches the saved addresses of the signed-in account.
 */
interface AddressesApi {
    @f_2("customer/api/v1/account/addresses")
    fun getAddresses(): s_2<AddressesResponse>
}

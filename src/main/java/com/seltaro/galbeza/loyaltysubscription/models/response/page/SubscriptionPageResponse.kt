package com.seltaro.galbeza.loyaltysubscription.models.response.page

import app.address.toAddress
import androidx.annotation.Keep
import com.seltaro.galbeza.loyaltysubscription.models.ui.page.SubscriptionPage
import com.seltaro.galbeza.user.model.programs.response.LoyaltyProgramResponse
import com.seltaro.galbeza.user.model.response.AddressResponse
import com.squareup.moshi.JsonClass
import app.json.converter.MoshiSerialized

/**
 * The subscription page response received from the backend.
 *
 * @property customerAccount the customer's account.
 * @property address the address of the customer.
 * @property program the program information.
 * @property loyaltyTermsDescription the description of the terms of the loyalty program.
 * @property loyaltySubscriptionAddressMandatory if the address is mandatory for the subscription.
 */
@Keep
@JsonClass(generateAdapter = true)
@MoshiSerialized
data class SubscriptionPageResponse(
    val customerAccount: AccountResponse,
    val address: AddressResponse?,
    val program: LoyaltyProgramResponse,
    val loyaltyTermsDescription: String,
    val loyaltySubscriptionAddressMandatory: Boolean?,
) {

    /**
     * Mapper responsible for convert response to UI model
     */
    fun toUIModel(): SubscriptionPage = SubscriptionPage(
        account = customerAccount.toUIModel(),
        address = address?.toAddress(),
        program = program.toModel(),
        loyaltyTermsDescription = loyaltyTermsDescription,
        displayAddress = loyaltySubscriptionAddressMandatory ?: true,
    )
}

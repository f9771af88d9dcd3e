/*
 * Bundles the account, optional address, loyalty program and terms text for one subscription page;
 * displayAddress is a separate flag from whether address is null.
 */
package com.seltaro.galbeza.loyaltysubscription.models.ui.page

import app.address.Address
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram

data class SubscriptionPage(
    val account: Account,
    val address: Address?,
    val program: LoyaltyProgram,
    val loyaltyTermsDescription: String,
    val displayAddress: Boolean
)

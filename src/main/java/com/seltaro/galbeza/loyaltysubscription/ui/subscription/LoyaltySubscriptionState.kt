package com.seltaro.galbeza.loyaltysubscription.ui.subscription

import app.address.Address
import app.result.Result
import com.seltaro.galbeza.loyaltysubscription.models.ui.page.Account
import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram

/**
 * Represents the state of the View for the
 * [LoyaltySubscriptionView].
 *
 * @param program the LoyaltyProgram to subscribe to.
 * @param account the Account being configured for subscribing to the
 * [LoyaltySubscriptionState.program].
 * @param address the Address being used for the subscription.
 * @param displayAddress whether or not the address should be displayed.
 * @param termsAndConditionsAccepted whether the user accepted the terms and
 * conditions of the subscription.
 * @param apiState the state of the API when trying to perform subscription.
 * @param displayDialog whether a dialog should be displayed.
 * @param loyaltyTermsDescription the "loyalty terms" description.
 */
data class LoyaltySubscriptionState(
    val program: LoyaltyProgram = LoyaltyProgram(),
    val account: Account = Account(),
    val address: Address? = null,
    val displayAddress: Boolean = true,
    val termsAndConditionsAccepted: Boolean = false,
    val apiState: Result = Result.Success,
    val displayDialog: Boolean = false,
    val loyaltyTermsDescription: String = ""
) : UiState {
    // Terms accepted, complete account and, when the address is displayed, a complete address.
    val submittable: Boolean =
        (termsAndConditionsAccepted && !account.isIncomplete && ((address != null && !address.isIncomplete) || !displayAddress))
}

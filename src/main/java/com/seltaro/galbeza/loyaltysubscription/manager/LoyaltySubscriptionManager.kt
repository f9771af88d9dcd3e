package com.seltaro.galbeza.loyaltysubscription.manager

import com.seltaro.galbeza.loyaltysubscription.models.ui.page.SubscriptionPage
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram
import eq.a_2
import eq.s_2

/**
 * Loyalty program operations, each addressed by a programId.
 */
interface LoyaltySubscriptionManager {

    fun getPrograms(): s_2<List<LoyaltyProgram>>

    /**
     * addressId is nullable and is passed on as given.
     */
    fun getSubscriptionPage(programId: String, addressId: String?): s_2<SubscriptionPage>

    fun subscribe(programId: String): a_2

    fun unsubscribe(programId: String): a_2

    fun cancelSubscription(programId: String): a_2
}

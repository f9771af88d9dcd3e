package com.seltaro.galbeza.loyaltysubscription.manager

import com.seltaro.galbeza.loyaltysubscription.models.ui.page.SubscriptionPage
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram
import eq.a_2
import eq.s_2
import app.loyalty.api.LoyaltyApi

/**
 * The implementation of the [LoyaltySubscriptionManager].
 */
internal class LoyaltySubscriptionManagerImpl constructor(
    private val service: LoyaltyApi,
) : LoyaltySubscriptionManager {

    /**
     * Each returned program is converted with toModel, keeping the order of the response.
     */
    override fun getPrograms(): s_2<List<LoyaltyProgram>> =
        service.getPrograms().v { it.programs.map { program -> program.toModel() } }

    /**
     * addressId is forwarded as given, including null, and the response is converted with
     * toUIModel.
     */
    override fun getSubscriptionPage(programId: String, addressId: String?): s_2<SubscriptionPage> =
        service.getSubscriptionPage(programId, addressId).v { it.toUIModel() }

    override fun subscribe(programId: String): a_2 =
        service.upgradeProgram(programId)

    override fun unsubscribe(programId: String): a_2 =
        service.subscribeToProgram(programId)

    override fun cancelSubscription(programId: String): a_2 =
        service.renewProgram(programId)
}

/*
 * Implements the manager by delegating each call to LoyaltyApi; reads map responses to UI models
 * inside the Single, and writes return the API's Completable unchanged.
 */
package com.seltaro.galbeza.loyaltysubscription.manager

import com.seltaro.galbeza.loyaltysubscription.models.ui.page.SubscriptionPage
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram
import io.reactivex.Completable
import io.reactivex.Single
import app.loyalty.api.LoyaltyApi

/**
 * The implementation of the [LoyaltySubscriptionManager].
 */
internal class LoyaltySubscriptionManagerImpl constructor(
    private val service: LoyaltyApi,
) : LoyaltySubscriptionManager {

    /**
     * An empty programs list maps to an empty list; an API error skips the mapping and reaches the
     * subscriber.
     */
    override fun getPrograms(): Single<List<LoyaltyProgram>> =
        service.getPrograms().map { it.programs.map { program -> program.toModel() } }

    /**
     * toUIModel sets displayAddress to true when the mandatory-address flag is absent.
     */
    override fun getSubscriptionPage(programId: String, addressId: String?): Single<SubscriptionPage> =
        service.getSubscriptionPage(programId, addressId).map { it.toUIModel() }

    override fun subscribe(programId: String): Completable =
        service.upgradeProgram(programId)

    override fun unsubscribe(programId: String): Completable =
        service.subscribeToProgram(programId)

    override fun cancelSubscription(programId: String): Completable =
        service.renewProgram(programId)
}

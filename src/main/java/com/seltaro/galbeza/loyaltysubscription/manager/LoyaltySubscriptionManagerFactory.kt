/*
 * Callers first get a LoyaltyApi from createService, then pass it to create, which hides the
 * internal implementation behind the interface.
 */
package com.seltaro.galbeza.loyaltysubscription.manager

import app.loyalty.api.LoyaltyApi
import retrofit2.Retrofit

object LoyaltySubscriptionManagerFactory {

    fun create(service: LoyaltyApi): LoyaltySubscriptionManager = LoyaltySubscriptionManagerImpl(
        service = service,
    )

    fun createService(retrofit: Retrofit): LoyaltyApi = retrofit.create(LoyaltyApi::class.java)
}

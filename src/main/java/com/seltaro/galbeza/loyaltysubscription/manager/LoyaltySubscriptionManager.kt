/*
 * Declares the Rx contract for loyalty programs: reads come back as Singles of mapped UI models,
 * while subscription changes return Completables that only signal success or failure.
 */
package com.seltaro.galbeza.loyaltysubscription.manager

import com.seltaro.galbeza.loyaltysubscription.models.ui.page.SubscriptionPage
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram
import io.reactivex.Completable
import io.reactivex.Single

interface LoyaltySubscriptionManager {

    fun getPrograms(): Single<List<LoyaltyProgram>>

    fun getSubscriptionPage(programId: String, addressId: String?): Single<SubscriptionPage>

    fun subscribe(programId: String): Completable

    fun unsubscribe(programId: String): Completable

    fun cancelSubscription(programId: String): Completable
}

/*
 * Loads the loyalty programs when the loader screen starts and then leaves it. onStart triggers
 * loadPrograms, which fetches on a background scheduler and delivers the result on the main
 * thread. On success it navigates to the programs screen with the result as an array. On failure
 * it logs the error, shows a message and pops the loader off the back stack. Each subscription is
 * added to disposables.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.loader

import android.util.Log
import com.seltaro.galbeza.loyaltysubscription.manager.LoyaltySubscriptionManager
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import io.reactivex.rxkotlin.addTo
import loyalty.ErrorMessages

/**
 * Calls [LoyaltySubscriptionManager.programs] and navigates to the list
 * of loyalty programs screen.
 */
class LoyaltyLoaderFragmentPresenter(v: LoyaltyLoaderView,
                                      val loyaltySubscriptionManager: LoyaltySubscriptionManager) :
    StatefulPresenter<LoyaltyLoaderView, LoyaltyLoaderState>(v) {

    override fun initialState() = LoyaltyLoaderState()

    override fun onStart() {
        super.onStart()
        // loadPrograms runs on every onStart, so coming back to this screen starts a new fetch.
        loadPrograms()
    }

    fun loadPrograms() {
        // If the view or its navController is null when the result arrives, the ?. calls skip
        // navigation and error handling without throwing.
        loyaltySubscriptionManager.getPrograms()
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .subscribe(
                { programs ->
                    view?.navController?.navigateToDirection(
                        LoyaltyLoaderFragmentDirections
                            .toProgramsDirection(programs.toTypedArray()))
                },
                { error ->
                    Log.e(logTag, "Unable to retrieve loyalty programs", error)
                    // On failure the error message is shown and the loader screen is left.
                    view?.showErrorMessage(ErrorMessages.LOADING_FAILED)
                    view?.navController?.popBackStack()
                }
            )
            .addTo(disposables)
    }
}

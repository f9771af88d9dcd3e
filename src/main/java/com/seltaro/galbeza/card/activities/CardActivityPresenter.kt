/*
 * Decides which card screen to show, and loads loyalty data before showing the loyalty screen.
 * navigateToNextScreen checks login, then whether a loyalty card exists, then preview mode, then
 * offline mode, and the first match wins. When online, loadLoyaltyFragmentAndData fetches loyalty
 * data and marketing vouchers in parallel on io threads. It navigates only after both fetches
 * succeed.
 */
package com.seltaro.galbeza.card.activities

import com.seltaro.galbeza.card.fragments.loader.CardLoaderRoutes
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.user.commons.managers.UserManager
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class CardActivityPresenter(view: CardActivityView, private val userManager: UserManager) :
    BasePresenter<CardActivityView>(view) {

    private var loyaltyPending: Boolean = false

    /**
     * Both flags are read from the hosting activity's intent on each access, and are false when
     * there is no view or no extra.
     */
    val isOffline get() = view?.intent?.getBooleanExtra("arg-is-offline", false) ?: false
    val isPreview get() = view?.intent?.getBooleanExtra("arg-is-preview", false) ?: false

    fun navigateToNextScreen() {
        // Example: the user is logged in, a card is present, preview is off and arg-is-offline is
        // true, so the else branch opens loaderToLoyalty(true) without fetching anything.
        when {
            !userManager.isLoggedIn() -> view?.openUser()
            userManager.loyaltyCard == null -> {
                loyaltyPending = true
                view?.navController?.navigateToDirection(CardLoaderRoutes.loaderToPrograms(emptyArray()))
            }
            isPreview -> view?.navController?.navigateToDirection(CardLoaderRoutes.loaderToCard())
            !isOffline -> loadLoyaltyFragmentAndData()
            else -> view?.navController?.navigateToDirection(
                CardLoaderRoutes.loaderToLoyalty(true)
            )
        }
    }

    fun loadLoyaltyFragmentAndData() {

        loyaltyPending = false


        val loyaltyData = userManager.fetchLoyaltyData().subscribeOn(Schedulers.io())

        val vouchers = userManager.fetchMarketingVouchers().subscribeOn(Schedulers.io())

        // Both results are only awaited; their values are ignored
        Single.zip(loyaltyData, vouchers) { _, _ -> }
            .subscribeOnBackgroundSingle().observeOnMainSingle()
            .subscribe({

                // The card is checked again after the fetch; if it is still null, no navigation
                // happens and the current screen stays.
                if (userManager.loyaltyCard != null) {
                    view?.navController?.navigateToDirection(CardLoaderRoutes.loaderToLoyalty())
                }
            }, {
                // A failure of either fetch ends the zip and closes the activity.
                view?.finish()

            }).addTo(disposables)
    }
}

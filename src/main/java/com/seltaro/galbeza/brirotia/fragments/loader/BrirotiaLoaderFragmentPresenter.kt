/*
 * Decides where the loader screen goes. Once the view is created, it reduces the auth state to a
 * logged-in flag and sends logged-out users to login. For logged-in users it looks up the cart and
 * navigates by the cart's status. Any error that remains shows the unavailable popup. Every
 * subscription is added to the presenter's disposables.
 */
package com.seltaro.galbeza.brirotia.fragments.loader

import android.util.Log
import com.seltaro.galbeza.brirotia.commons.error.NoCartException
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection
import com.seltaro.galbeza.tech.core.extensions.observeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainObservable
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainSingle
import com.seltaro.galbeza.tech.httpclient.exceptions.RetrofitException
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.CustomerState
import com.seltaro.galbeza.user.commons.managers.UserManager
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class BrirotiaLoaderFragmentPresenter(v: BrirotiaLoaderView,
                                       private val brirotiaManager: BrirotiaManager,
                                       private val userManager: UserManager,
) : StatefulPresenter<BrirotiaLoaderView, BrirotiaLoaderState>(v) {

    override fun initialState() = BrirotiaLoaderState()

    fun loadFragmentFromCartStatus() {
        // After one failure, the retry subscribes to the whole chain again, fallback included, so
        // the summary can be requested twice before the error handler runs.
        brirotiaManager.getCartSummary()
                .onErrorResumeNext { err ->
                    when {
                        // A missing cart is not an error here; the current cart is used instead.
                        err is NoCartException -> brirotiaManager.getCurrentCart()
                        // On 404, refresh the manager before fetching the cart again
                        err is RetrofitException && err.response?.code() == 404 -> {
                            brirotiaManager.refresh()
                            brirotiaManager.getCurrentCart()
                        }
                        else -> Single.error(err)
                    }
                }
                .retry(1)
                .subscribeOnMainSingle()
                // Navigation runs on the main thread.
                .observeOnMainSingle()
                .subscribe({ cart ->
                    val destination = when {
                        cart.status == "TRANSFERRED" -> BrirotiaLoaderFragmentDirections.transferredDestination()
                        cart.status == "FINISHED" -> BrirotiaLoaderFragmentDirections.finishedDestination()
                        // Example: "PAYMENT" with payment status "SUCCESS" goes to finished, while
                        // "PAYMENT" with any other or null payment status goes to payment, as does
                        // any unlisted cart status.
                        cart.status == "PAYMENT" && cart.payment?.status == "SUCCESS" -> BrirotiaLoaderFragmentDirections.finishedDestination()
                        else -> BrirotiaLoaderFragmentDirections.paymentDestination()
                    }

                    // If the view or its nav controller is gone, the result is dropped.
                    view?.navController?.navigateToDirection(destination)
                }, {
                    Log.e(this.logTag(), "An error occured while we start brirotia", it)
                    view?.showPopUpBriroTiaUnavailable()
                })
                .addTo(disposables)
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // Only changes of the logged-in flag pass through, so repeated states with the same flag
        // do not start a new lookup; stream errors are ignored.
        userManager.authStateSubject
                .subscribeOnMainObservable()
                .observeOnMainObservable()
                .map { it is CustomerState.LoggedCustomer }
                .distinctUntilChanged()
                .subscribeBy(
                        onError = { },
                        onNext = {
                            if (it.not()) {
                                view?.navController?.navigateToDirection(BrirotiaLoaderFragmentDirections.loginDestination())
                            } else {
                                // The fragment's login result observer also calls this, so one
                                // successful login can start the lookup twice.
                                loadFragmentFromCartStatus()
                            }
                        }
                ).addTo(disposables)
    }
}

/*
 * Loads the customer's payment status and publishes it as screen state, optionally scoped to the
 * address chosen in the picker. Loading starts in the constructor, and setResultAddressId reloads
 * whenever a new address id arrives. Each load runs in the background, and its Loading, Error or
 * Success outcome is applied on the main thread. Subscriptions go into disposables.
 */
package com.seltaro.galbeza.brirotia.activities.user_info

import app.address.toAddress
import app.result.Result
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech_compose.mvp.base.StatefulPresenter
import com.seltaro.galbeza.user.commons.managers.UserManager
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class BriroTiaUserInformationPresenter(
    v: BriroTiaUserInformationView,
    private val userManager: UserManager,
    private val brirotiaManager: BrirotiaManager
) : StatefulPresenter<BriroTiaUserInformationView, BriroTiaUserInformationState>(v) {
    companion object

    /**
     * Holds null until the picker returns an id, so the first load sends null to paymentStatus.
     */
    var resultAddressId: String? = null
        private set

    /**
     * Runs during construction, before onCreate, so the first request is already under way when
     * the lifecycle starts.
     */
    init {
        getPaymentStatus()
    }

    override fun onCreate() {
        super.onCreate()

        brirotiaManager.setCheckoutEnabled(value = true)
    }

    override fun initialState(): BriroTiaUserInformationState = BriroTiaUserInformationState()

    /**
     * If the exception has no message, toString turns the null into the text "null" in the error
     * state.
     */
    fun getPaymentStatus() {
        userManager.paymentStatus(resultAddressId)
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .doOnSubscribe { reduceState { copy(apiState = Result.Loading) } }
            .subscribeBy(
                onError = { e -> reduceState { copy(apiState = Result.Error(e.message.toString(), e)) } },
                onSuccess = { res ->
                    reduceState {
                        // A missing customerAccountAddress becomes a null address instead of a
                        // mapped one.
                        copy(
                            apiState = Result.Success,
                            userInfo = res.customerAccount,
                            address = res.customerAccountAddress?.toAddress(),
                            incompleteCustomer = res.incompleteCustomer,
                            incompleteAddress = res.incompleteAddress
                        )
                    }
                }
            ).addTo(disposables)
    }

    /**
     * A null value, such as from a cancelled picker or a result without the extra, keeps the
     * earlier id and skips the reload.
     */
    fun setResultAddressId(value: String?) {
        if (value != null) {
            resultAddressId = value
            getPaymentStatus()
        }
    }
}

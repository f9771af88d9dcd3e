/*
 * Fetches carts from the manager on a background scheduler and delivers the result to the view on
 * the main thread. The loading indicator is switched on at subscription and switched off on both
 * success and error. The subscription is added to the presenter's disposables so it can be cleared
 * along with them.
 */
package com.seltaro.galbeza.purchases.fragments.details.brirotia

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import io.reactivex.rxkotlin.addTo

class BrirotiaHistoryFragmentPresenter(
    v: BrirotiaHistoryView,
    private val brirotiaManager: BrirotiaManager,
) : BasePresenter<BrirotiaHistoryView>(v) {
    fun loadHistory() {
        brirotiaManager
            .getCarts()
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .doOnSubscribe { view?.showLoading(show = true) }
            .subscribe(
                { history ->
                    view?.showCarts(history)
                    view?.showLoading(show = false)
                },
                {
                    // On error the view only gets a signal with no details, and the list it
                    // already shows stays in place.
                    view?.showError()
                    view?.showLoading(show = false)
                },)
            .addTo(disposables)
    }
}

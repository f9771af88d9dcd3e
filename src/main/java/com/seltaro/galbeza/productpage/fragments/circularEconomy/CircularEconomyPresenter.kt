/*
 * Opens the take-back model's link in a web view when the info button is clicked. The model is
 * copied from the view in onCreate, so bindClicks can only open a link after onCreate has run.
 */
package com.seltaro.galbeza.productpage.fragments.circularEconomy

import android.content.Context
import android.util.Log
import com.seltaro.galbeza.productpage.widgets.models.ProductTakeBackUi
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.navigation.webview.createWebviewIntent
import io.reactivex.rxkotlin.addTo
import io.reactivex.Observable

class CircularEconomyPresenter(view: CircularEconomyView) : BasePresenter<CircularEconomyView>(view) {

    private var productTakeBack: ProductTakeBackUi ?= null

    override fun onCreate() {
        super.onCreate()
        productTakeBack = view?.productTakeBack
    }

    private fun openInfoLink(context: Context?, unit: Any) {
        // Nothing opens when the model, its link, the context or the built intent is null.
        productTakeBack?.linkUrl?.let { linkUrl ->
            context?.createWebviewIntent(linkUrl)?.let { intent ->
                view?.startActivity2(intent, false)
            }
        } ?: Log.w(logTag, "Product is null, cannot start the info(review) fragment")
    }

    fun bindClicks(clicks: Observable<Any>) {
        // The context is read once, at subscribe time, so every later click on this subscription
        // uses that same context.
        val context = view?.context
        clicks.subscribe { unit: Any -> openInfoLink(context, unit) }
            .addTo(disposables)
    }
}

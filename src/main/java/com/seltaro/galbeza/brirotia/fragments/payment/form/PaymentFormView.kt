/*
 * Lists what the presenter may ask of the payment form screen: read the checkout body, load a
 * redirect or external link, hide the WebView and return a SelectPaymentResult.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.form

import app.base.ui.FragmentBase
import com.seltaro.galbeza.brirotia.fragments.payment.select.model.SelectPaymentResult
import com.seltaro.galbeza.brirotia.model.BrirotiaCheckoutBody
import com.seltaro.galbeza.brirotia.model.BrirotiaPayment

interface PaymentFormView : FragmentBase {

    val checkoutBody: BrirotiaCheckoutBody
    fun openExternalUrl(url: String)
    fun displayPaymentRedirect(payment: BrirotiaPayment)
    fun clearWebView()
    fun returnPaymentResult(result: SelectPaymentResult)
}

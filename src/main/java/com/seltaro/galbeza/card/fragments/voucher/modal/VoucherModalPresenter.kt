/*
 * Presenter for the voucher modal that reports whether the in-store tracker is enabled. It also
 * opens the PDF screen with the given terms URL, titled with the localized terms label.
 */
package com.seltaro.galbeza.card.fragments.voucher.modal

import cardresources.CardStringIds
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.navigateToDirection

class VoucherModalPresenter(
    v: VoucherModalView,
    private val inStoreStatusManager: InStoreTracker
) : BasePresenter<VoucherModalView>(v) {

    fun isInStore(): Boolean = inStoreStatusManager.isEnabled()

    /**
     * Does nothing without a view or nav controller; the PDF name is null if the context is gone.
     */
    fun showTerms(terms: String) {
        view?.navController?.let {
            it.navigateToDirection(VoucherModalToPdfDirections.actionToPdf(
                pdfUrl = terms,
                pdfName = view?.getContext()?.getString(CardStringIds.termsLabelId)
            ))
        }
    }
}

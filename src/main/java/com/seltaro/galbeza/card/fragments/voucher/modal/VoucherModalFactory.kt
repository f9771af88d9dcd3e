/*
 * Gives the voucher modal a typed handle on its fragment and a presenter built from the view and
 * the in-store tracker.
 */
package com.seltaro.galbeza.card.fragments.voucher.modal

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.store.instore.InStoreTracker

internal object VoucherModalFactory {
    /**
     * The cast is unchecked, so any other Fragment type throws ClassCastException.
     */
    fun asVoucherModal(fragment: Fragment): VoucherModalFragment = fragment as VoucherModalFragment

    fun createPresenter(
        view: VoucherModalView,
        isInStoreStatusManager: InStoreTracker,
    ): VoucherModalPresenter =
        VoucherModalPresenter(
            view,
            isInStoreStatusManager,
        )
}

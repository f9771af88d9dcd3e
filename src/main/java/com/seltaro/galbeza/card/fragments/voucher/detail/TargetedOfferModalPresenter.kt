/*
 * Backs the voucher modal: it reports in-store status from InStoreTracker, and it copies an order
 * code to the system clipboard before asking the view to confirm with a snackbar.
 */
package com.seltaro.galbeza.card.fragments.voucher.detail

import android.content.ClipData
import android.content.ClipboardManager
import androidx.core.content.getSystemService
import com.seltaro.galbeza.store.instore.InStoreTracker
import com.seltaro.galbeza.tech.core.di.BasePresenter

class TargetedOfferModalPresenter(
    view: TargetedOfferModalView,
    private val isInStoreManager: InStoreTracker,
) : BasePresenter<TargetedOfferModalView>(view) {

    fun isInStore(): Boolean {
        return isInStoreManager.isEnabled()
    }

    /**
     * Does nothing, not even show the snackbar, when the view is gone or has no context or
     * clipboard service; the clip label is a fixed string.
     */
    fun copyToClipboard(text: String) {
        view?.context
            ?.getSystemService<ClipboardManager>()
            ?.apply {
                setPrimaryClip(
                    ClipData.newPlainText("Example Shop", text),
                )
                view?.showSnackbar()
            }
    }
}

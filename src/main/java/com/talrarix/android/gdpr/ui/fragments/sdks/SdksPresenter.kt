/*
 * Pushes the body item's details to the view, and skips when the view or item is null.
 */
package com.talrarix.android.gdpr.ui.fragments.sdks

import com.seltaro.galbeza.tech.core.di.BasePresenter

class SdksPresenter(
    v: SdksView
) : BasePresenter<SdksView>(v) {

    fun loadItems() {
        view?.let { view ->
            view.bodyItem?.let {
                view.showItems(it.details)
            }
        }
    }
}

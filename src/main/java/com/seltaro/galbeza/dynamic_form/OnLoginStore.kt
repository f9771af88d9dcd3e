/*
 * Callback passing each received store to the presenter's store manager as the new context, with
 * both other arguments null.
 */
package com.seltaro.galbeza.dynamic_form

import com.seltaro.galbeza.store.model.Store

internal class OnLoginStore(private val presenter: DynamicFormPresenter) : (Store) -> Unit {
    override fun invoke(it: Store) {
        storeManager.updateStoreContext(it, null, null)
    }

    private val storeManager
        get() = presenter.storeManager
}

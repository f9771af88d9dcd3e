/*
 * Subscribe callback that reduces the presenter's state to success as soon as a subscription
 * starts; the disposable is not kept.
 */
package com.seltaro.galbeza.dynamic_form

import io.reactivex.disposables.Disposable

internal class OnChooserSubscribe(private val presenter: DynamicFormPresenter) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        stateSubject.reduceState(ChooserSuccessUpdate)
    }

    private val stateSubject
        get() = presenter.stateSubject
}

/*
 * Shows a message with a button; its layout comes from ActionMessageBinding through
 * inflateBinding, and clicks on the message button are offered as a lazily created Rx Observable.
 */
package com.seltaro.galbeza.productpage.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.seltaro.galbeza.tech.medialoader.views.WidgetView
import app.ui.binding4.ActionMessageBinding
import io.reactivex.Observable
import com.jakewharton.rxbinding2.view.RxView

class NoQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : WidgetView<Any, ActionMessageBinding>(context, attrs, defStyleAttr) {

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachRoot: Boolean): ActionMessageBinding =
        ActionMessageBinding.inflate(inflater, parent, attachRoot)

    /**
     * Built once on first read; later reads return the same Observable.
     */
    val buttonEmptyDataOnClick: Observable<Any> by lazy {
        RxView.clicks(binding.messageButton)
    }
}

/*
 * A ConstraintLayout that inflates its catalog layout into itself and exposes taps on the layout's
 * container as an Observable.
 */
package com.talrarix.android.app.main.widget.catalog

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import databinding.CatalogWidgetBinding
import io.reactivex.Observable
import viewevents.clicksOf

class CatalogWidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: CatalogWidgetBinding = CatalogWidgetBinding.inflate(context.layoutInflater(), this, true)

    /**
     * Built lazily on first read; every later read returns that same Observable instance.
     */
    val clicks: Observable<Any> by lazy { binding.container.clicksOf() }
}

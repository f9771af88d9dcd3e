/*
 * A range filter widget for a single filter. It inflates its layout through WidgetView's binding
 * hook and offers a subject that carries range change events.
 */
package com.seltaro.galbeza.nomenclature.commons.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.seltaro.galbeza.nomenclature.commons.model.FilterUi
import com.seltaro.galbeza.tech.medialoader.views.WidgetView
import databinding.RangeFilterBinding
import io.reactivex.subjects.PublishSubject

internal class RangeFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WidgetView<FilterUi.Single, RangeFilterBinding>(context, attrs, defStyleAttr) {

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachRoot: Boolean,
    ): RangeFilterBinding {
        // attachRoot is passed through unchanged, so the caller decides whether the inflated
        // layout is attached to the parent.
        return RangeFilterBinding.inflate(inflater, parent, attachRoot)

    }

    /**
     * Created lazily on first access and the same instance afterwards. A PublishSubject gives each
     * subscriber only the events pushed after it subscribes.
     */
    val filterRangeChange: PublishSubject<RangeChangeEvent> by lazy {
        PublishSubject.create()
    }

}

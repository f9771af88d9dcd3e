/*
 * A toggle filter widget for a single filter, built on an expandable item layout through
 * WidgetView's binding hook. Clicks are collected in a private subject and handed out only as a
 * read-only stream.
 */
package com.seltaro.galbeza.nomenclature.commons.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.seltaro.galbeza.nomenclature.commons.model.FilterUi
import com.seltaro.galbeza.tech.medialoader.views.WidgetView
import app.ui.binding.FilterItemExpandableBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class ToggleFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WidgetView<FilterUi.Single, FilterItemExpandableBinding>(context, attrs, defStyleAttr) {

    /**
     * Kept private so that outside code can subscribe through clicks but cannot push events.
     */
    private val clicksSubject: PublishSubject<FilterUi> = PublishSubject.create()

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachRoot: Boolean
    ): FilterItemExpandableBinding {
        // attachRoot is forwarded as is, so attaching to the parent is left to the caller.
        return FilterItemExpandableBinding.inflate(inflater, parent, attachRoot)
    }
    /**
     * Returns the same subject typed as Observable. Since it is a PublishSubject, subscribers miss
     * any click that happened before they subscribed.
     */
    val clicks: Observable<FilterUi> by lazy {
        clicksSubject
    }
}

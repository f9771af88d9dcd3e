/*
 * Inflates ButtonListBinding into itself and shows CheckableListItem rows through a
 * CheckableItemAdapter with 8 dp uniform spacing. The adapter and this view share one
 * PublishSubject: the adapter publishes hrefs into it, and clicks exposes it to subscribers.
 * Callers fill the list through the public adapter.
 */
package com.seltaro.galbeza.nomenclature.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonListBinding
import app.decoration.SpacingDecoration
import com.seltaro.galbeza.tech.core.extensions.dpToPx
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.net.URI

/**
 * View со списком образовательных фильтров.
 * Клики по элементам со ссылкой публикуются в [clicks].
 */
class EducationalFiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ButtonListBinding
    /**
     * Internal so that code in this module, such as ClearButtonClickListener, can publish into it
     * as well as the adapter.
     */
    internal val clickSubject = PublishSubject.create<URI>()
    private val clicksDelegate = lazy { clickSubject }
    val adapter = CheckableItemAdapter(clickSubject)

    val clicks: Observable<URI> by clicksDelegate

    init {
        binding = ButtonListBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        binding.apply {
            recyclerView.addItemDecoration(SpacingDecoration().apply { setUniform(8.dpToPx()) })
            recyclerView.adapter = adapter
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // A move is reported when a submitted list reorders existing rows, and the view
                // then jumps back to the first row. The layout must give recyclerView a
                // LinearLayoutManager, or this cast throws.
                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                    super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                    (recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(0)
                }
            })
        }
    }
}

/*
 * Inflates TextListBinding into itself and shows pills through a PillAdapter with 16 dp uniform
 * spacing. The private clickSubject is shared with the adapter, which is its only publisher, and
 * clicks exposes it as a read-only Observable of hrefs.
 */
package com.seltaro.galbeza.nomenclature.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextListBinding
import app.decoration.SpacingDecoration
import com.seltaro.galbeza.tech.core.extensions.dpToPx
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * View для отображения списка пилюль
 */
class PillsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val clickSubject = PublishSubject.create<String>()
    private val clicksDelegate = lazy { clickSubject }

    private lateinit var binding: TextListBinding
    val adapter = PillAdapter(clickSubject)

    /**
     * Backed by the same subject, so subscribers receive only taps made after they subscribe.
     */
    val clicks: Observable<String> by clicksDelegate


    init {
        binding = TextListBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        binding.apply {
            recyclerView.addItemDecoration(SpacingDecoration().apply { setUniform(16.dpToPx()) })
            recyclerView.adapter = adapter
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                // Any reported move scrolls back to the first pill. The layout must supply a
                // LinearLayoutManager for this cast to succeed.
                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                    super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                    (recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(0)
                }
            })
        }
    }
}

/*
 * Checks that RecyclerAdapter, given a holder class registered under view type 0, builds that
 * holder under a FrameLayout parent and has it render when position 0 of a one-item list is bound.
 * Two holder kinds are covered. One is a binding holder whose root is a TextView made in its
 * constructor, and the other is a ConstraintLayout holder that renders the bound item.
 */
package com.seltaro.galbeza.tech.core.utils.adapters

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.recycler.RecyclerAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingViewHolderAdapterTest {
    /** A holder over its binding's view, which it renders itself. */
    class LabelHolder(parent: ViewGroup) : BaseBindingViewHolder<ViewBinding>(TextView(parent.context).let { view -> ViewBinding { view } }) {
        // binding.root is the TextView created in the constructor's ViewBinding lambda, and it is
        // the same view the test later reads as itemView.
        override fun renderItem() {
            (binding.root as TextView).text = "rendered"
        }
    }

    @Test
    fun theAdapterMakesABindingHolderOverItsBindingsViewAndHasItRender() {
        val adapter = RecyclerAdapter<String>(mutableListOf("item"))
        // The adapter instantiates the registered class itself, which is why each holder has a
        // constructor taking only the parent ViewGroup.
        adapter.registerViewHolderClass(0, LabelHolder::class.java)
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("rendered", (holder.itemView as TextView).text.toString())
    }

    /** A holder over its own layout, which it renders with its item. */
    class LayoutHolder(parent: ViewGroup) : RecyclerViewConstraintLayout<ConstraintLayout, String>(ConstraintLayout(parent.context)) {
        override fun renderItem() {
            // The content description carries the bound item so that the test can read it back
            // from itemView.
            layout.contentDescription = item
        }
    }

    @Test
    fun theAdapterMakesAConstraintLayoutHolderOverItsLayoutAndHasItRenderItsItem() {
        val adapter = RecyclerAdapter<String>(mutableListOf("item"))
        adapter.registerViewHolderClass(0, LayoutHolder::class.java)
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("item", holder.itemView.contentDescription)
    }
}

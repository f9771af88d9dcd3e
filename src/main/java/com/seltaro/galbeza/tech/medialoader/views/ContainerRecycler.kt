/*
 * Base for a titled list widget: a subclass supplies the adapter, title and see-all rule, and this
 * class wires them to the title, see-all button and RecyclerView it looks up by id. Construction
 * installs the layout manager, which is horizontal by default, and the adapter once. Each bind
 * then refreshes the header, may add page snapping, and hands the new list to the adapter. Taps
 * come out through itemClicked as (position, item) pairs.
 */
package com.seltaro.galbeza.tech.medialoader.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.seltaro.galbeza.tech.core.extensions.setOnChildAttachListener
import com.seltaro.galbeza.tech.core.extensions.setVisibleIf
import app.ui.bindings.ContainerRecyclerBinding
import io.reactivex.subjects.PublishSubject
import medialoader.R
import app.recycler.RecyclerAdapter

abstract class ContainerRecycler<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WidgetView<List<T>, androidx.viewbinding.ViewBinding>(context, attrs, defStyleAttr) {

    abstract fun createAdapter(): RecyclerAdapter<T>
    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    open val activePagerSnapHelper: Boolean = false

    abstract val title: CharSequence
    abstract fun isSeeAllVisible(): Boolean

    /**
     * A PublishSubject passes on only taps that happen while something is subscribed, so taps made
     * before subscribing are dropped.
     */
    val itemClicked: PublishSubject<Pair<Int, T>> = PublishSubject.create<Pair<Int, T>>()
    val seeAllClick: io.reactivex.Observable<Any> by lazy { com.jakewharton.rxbinding2.view.RxView.clicks(seeAllView) }

    val adapter: RecyclerAdapter<T> by lazy { createAdapter() }

    var titleView: TextView
    var seeAllView: Button
    var recyclerView: RecyclerView

    init {
        titleView = findViewById(R.id.title)
        seeAllView = findViewById(R.id.see_all)
        recyclerView = findViewById(R.id.recycler_view)
        // createLayoutManager and createAdapter (through the lazy adapter) both run here, inside
        // this class's init and before a subclass's own property initializers, so overrides must
        // not depend on subclass fields.
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = adapter
        // Emits when an item is tapped: the attach listener only sets each attached child's click
        // listener. Positions with no item emit nothing.
        recyclerView.setOnChildAttachListener { position, _ -> adapter.getItem(position)?.let { itemClicked.onNext(position to it) } }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): androidx.viewbinding.ViewBinding = ContainerRecyclerBinding.inflate(inflater, parent, attachToRoot)

    override fun bind(item: List<T>) {
        titleView.text = title
        seeAllView.setVisibleIf(isSeeAllVisible())
        // Attaches once, on the first bind while activePagerSnapHelper is true.
        if (activePagerSnapHelper && recyclerView.onFlingListener == null) PagerSnapHelper().attachToRecyclerView(recyclerView)
        adapter.update(item)
    }
}

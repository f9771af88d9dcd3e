/*
 * Generic RecyclerView adapter that picks a ViewHolderFactory per view type to create and bind
 * holders. View types come from AdapterItem wrappers or the base adapter and are cached per
 * position until update resets them. Factories are registered by view type, and the first one
 * registered also becomes the default for type 0. Items can be sorted with a stored or a one-off
 * comparator.
 */
package app.recycler

import android.util.Log
import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.seltaro.galbeza.tech.core.utils.adapters.BaseBindingViewHolder
import com.seltaro.galbeza.tech.core.utils.adapters.ListItemViewHolder
import com.seltaro.galbeza.tech.core.utils.adapters.ItemViewHolder
import java.util.Collections
import kotlin.math.max
import kotlin.reflect.KClass

/**
 * A non-null viewHolderClass is registered as the type-0 factory, so a single-type list needs no
 * further registration.
 */
open class RecyclerAdapter<T> @JvmOverloads constructor(
    private var items: MutableList<T> = mutableListOf(),
    viewHolderClass: Class<out ItemViewHolder<*>>? = null,
    listener: ListItem? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps each position to its resolved view type; getItemViewType fills it and only update
     * clears it.
     */
    private val positionViewTypes = SparseIntArray()
    /**
     * Factories are keyed by view type, and key 0 is the fallback type that most items resolve to.
     */
    private val viewTypeFactories = HashMap<Int, ViewHolderFactory<T>>()
    private var comparator: Comparator<T>? = null

    constructor(
        items: MutableList<T> = mutableListOf(),
        viewHolderClass: KClass<out ItemViewHolder<*>>,
        listener: ListItem? = null,
    ) : this(items, viewHolderClass.java, listener)

    /**
     * This runs before any registerFactory call, so a constructor-supplied class takes type 0 and
     * later registrations never replace it.
     */
    init {
        if (viewHolderClass != null)
            viewTypeFactories[0] = ClassViewHolderFactory(
                0, viewHolderClass to listener
            )
    }

    @SuppressWarnings("unchecked")
    private class ClassViewHolderFactory<T>(
        val viewType: Int,
        val classType: Pair<Class<out ListItemViewHolder>, ListItem?>
    ) :
        ViewHolderFactory<T> {

        override fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            // The holder class needs a public constructor taking one ViewGroup, or reflection
            // throws NoSuchMethodException. The listener and view type are bound once, at
            // creation.
            val holder = classType.first.getConstructor(ViewGroup::class.java).newInstance(parent)
            holder.bind(classType.second, viewType)
            return holder
        }

        override fun bind(holder: RecyclerView.ViewHolder, viewModel: T?, position: Int) {
            // BaseBindingViewHolder is checked first and rendered without the item. Other
            // ItemViewHolders receive the item, unwrapped when it is an AdapterItem.
            if (holder is BaseBindingViewHolder<*>) {
                holder.render()
            } else if (holder is ItemViewHolder<*>) {
                if (viewModel is AdapterItem) {
                    (holder as ItemViewHolder<Any>).setItem(viewModel.getItem())
                } else {
                    // A null item, such as one from an out-of-range position, throws
                    // IllegalArgumentException, which onBindViewHolder logs and rethrows.
                    requireNotNull(viewModel) { "at position : $position,  viewModel must not be null." }
                    (holder as ItemViewHolder<Any>).setItem(castViewModel(viewModel))
                }
            } else {
                Log.e("RecyclerAdapter", "#bindView ERREUR")
            }
        }

        @SuppressWarnings("unchecked")
        private fun <CAST> castViewModel(viewModel: T): CAST = viewModel as CAST
    }

    interface ViewHolderFactory<T> {
        fun create(parent: ViewGroup): RecyclerView.ViewHolder
        fun bind(holder: RecyclerView.ViewHolder, viewModel: T?, position: Int)
    }

    fun setComparator(comparator: Comparator<T>?) {
        this.comparator = comparator
    }

    /**
     * An explicit comparator wins over the stored one, and with neither set the list is left as
     * is. Sorting reorders the adapter's own list in place.
     */
    fun applySort(comparator: Comparator<T>? = null) {
        if (comparator != null)
            Collections.sort(items, comparator)
        else if (this.comparator != null)
            Collections.sort(items, this.comparator)
    }

    /**
     * Out-of-range positions give null; for example, position 5 on a 5-item list.
     */
    fun getItem(position: Int): T? = if (position in 0..(items.size - 1)) items[position] else null

    fun registerFactory(i: Int, factory: ViewHolderFactory<T>) {
        // Registering the same view type twice throws IllegalArgumentException.
        if (viewTypeFactories.containsKey(i))
            throw IllegalArgumentException("ViewType $i is already exist.")
        // The first registered factory also serves as the default for view type 0.
        if (viewTypeFactories[0] == null)
            viewTypeFactories[0] = factory
        viewTypeFactories[i] = factory
    }

    fun registerViewHolderClass(viewType: Int, viewHolderClass: Class<out ListItemViewHolder>, listener: ListItem? = null) =
        registerFactory(viewType, ClassViewHolderFactory(viewType, viewHolderClass to listener))

    fun registerViewHolder(i: Int, view: KClass<out ListItemViewHolder>, listener: ListItem? = null) =
        registerViewHolderClass(i, view.java, listener)

    override fun getItemCount(): Int = items.size

    /**
     * The base adapter returns 0, so an AdapterItem with viewType 3 resolves to max(0, 3) = 3. A
     * null or negative viewType falls back to 0.
     */
    override fun getItemViewType(position: Int): Int {
        val o = getItem(position)
        // View types are cached per position once resolved.
        val viewType: Int = when {
            // A cached type is returned even if the item at that position has since changed, until
            // update clears the cache.
            positionViewTypes.indexOfKey(position) > -1 -> positionViewTypes[position]
            o is AdapterItem -> {
                val superViewType = super.getItemViewType(position)
                max(superViewType, o.viewType ?: -1)
            }
            else -> super.getItemViewType(position)
        }
        positionViewTypes.put(position, viewType)
        return viewType
    }

    open fun update(items: List<T>, sort: Boolean = true) {
        // Lists are compared by equality. An equal list keeps the current one, and a different
        // list is copied, so sorting never reorders the caller's list.
        if (this.items != items) {
            this.items = items.toMutableList()
        }
        // Only the stored comparator applies here.
        if (sort) applySort()
        // The cache is cleared before notifying, so every position resolves its view type again
        // against the new items.
        positionViewTypes.clear()
        notifyDataSetChanged()
    }

    @SuppressWarnings("unchecked")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val o = getItem(position)
        try {
            // If no factory is registered for the type, the safe call skips binding and nothing
            // happens.
            viewTypeFactories[getItemViewType(position)]?.bind(holder, o, position)
        } catch (e: Exception) {
            // The failing item is logged as JSON through Gson, then the error is rethrown wrapped
            // in a plain Exception.
            Log.e("Recycler", "Binding error. item => ${Gson().toJson(o)}")
            throw Exception(e)
        }
    }

    /**
     * An unregistered view type throws NullPointerException here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        viewTypeFactories[viewType]!!.create(parent)
}

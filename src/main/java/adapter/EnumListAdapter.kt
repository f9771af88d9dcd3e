package adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.seltaro.galbeza.tech.core.recyclerview.v2.utils.ViewHolderScope
import kotlin.reflect.KClass

/**
 * A list whose items each name, by an enum constant, the kind of holder that shows them: the
 * constant's ordinal is the view type, and viewHolderFactory builds a holder for a scope carrying
 * that constant. Items are compared by equality when the list is replaced (submitList).
 */
abstract class EnumListAdapter<E : Enum<E>, I : ListItem<E>>(private val enumClass: KClass<E>) :
    ListAdapter<I, ItemViewHolder<*>>(object : DiffUtil.ItemCallback<I>() {
        override fun areItemsTheSame(oldItem: I, newItem: I) = oldItem == newItem

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: I, newItem: I) = oldItem == newItem
    }) {

    abstract fun viewHolderFactory(): (ViewHolderScope<E>) -> ItemViewHolder<*>

    override fun getItemViewType(position: Int): Int = getItem(position).viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<*> =
        viewHolderFactory()(ViewHolderScope(parent, enumClass.java.enumConstants!![viewType]))

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemViewHolder<*>, position: Int) {
        (holder as ItemViewHolder<I>).bind(getItem(position))
    }
}

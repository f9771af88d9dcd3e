/*
 * Lists ItemDetail entries as text pairs, with the name as the value and the optional description
 * as the label.
 */
package com.talrarix.android.gdpr.ui.fragments.sdks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talrarix.android.gdpr_commons.models.ItemDetail
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.recyclerview.BaseViewHolder
import app.ui.binding5.TextPairBinding

class SdksAdapter : RecyclerView.Adapter<SdksAdapter.DetailViewHolder>() {

    /**
     * Starts empty, so the list shows nothing until setItems is called.
     */
    private var items = emptyList<ItemDetail>()

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder =
        DetailViewHolder(TextPairBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    fun setItems(value: List<ItemDetail>) {
        items = value
        // The whole list redraws on every update, with no per-item change tracking.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    class DetailViewHolder(val binding: TextPairBinding) : BaseViewHolder<ItemDetail>(binding.root) {
        override fun bind(item: ItemDetail, onInteract: (ItemDetail, Int) -> Unit) {
            super.bind(item, onInteract)

            binding.value.text = item.name

            // A null description hides the label. A non-null one makes it visible again, because a
            // recycled holder may have hidden it for an earlier item.
            item.description?.let {
                binding.label.visibility = View.VISIBLE
                binding.label.text = it
            } ?: binding.label.setGone()
        }
    }
}

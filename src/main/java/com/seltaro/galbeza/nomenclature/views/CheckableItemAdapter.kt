/*
 * Shows CheckableListItem rows as material cards in a RecyclerView and forwards taps into the
 * PublishSubject given by the owner. submitList diffs each new list through
 * CheckableItemDiffCallback, and onCreateViewHolder inflates one card per row. onBindViewHolder
 * fills the card and then replaces its click listener. Only items with a non-null href emit, and
 * the value emitted is that href.
 */
package com.seltaro.galbeza.nomenclature.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.MaterialCardBinding
import androidx.core.content.ContextCompat
import app.inject.NomenclatureColors
import com.seltaro.galbeza.tech.medialoader.extensions.loadUrl
import io.reactivex.subjects.PublishSubject
import java.net.URI

/**
 * Адаптер для RecyclerView, отображающий элементы списка с возможностью выбора
 */
class CheckableItemAdapter(
    private val onClickSubject: PublishSubject<URI>
) : ListAdapter<CheckableListItem, CheckableItemAdapter.CheckableViewHolder>(CheckableItemDiffCallback()) {

    class CheckableItemDiffCallback : DiffUtil.ItemCallback<CheckableListItem>() {
        override fun areItemsTheSame(oldItem: CheckableListItem, newItem: CheckableListItem): Boolean {
            // Row identity is the id alone, so two items whose id is null count as the same row
            // and DiffUtil then compares only their contents.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CheckableListItem, newItem: CheckableListItem): Boolean {
            // Data-class equality covers all six fields, so a change in isChecked alone rebinds
            // the row.
            return oldItem == newItem
        }
    }

    /**
     * ViewHolder для отображения элемента списка с возможностью выбора
     */
    class CheckableViewHolder(
        private val binding: MaterialCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): CheckableViewHolder {
                val binding = MaterialCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return CheckableViewHolder(binding)
            }
        }

        fun bind(item: CheckableListItem) {
            binding.subtitleView.text = item.title


            val description = item.description
            // A null, empty or whitespace-only description hides titleView. Its text is written
            // only when it is shown, so a hidden view may still hold an older row's text.
            binding.titleView.isVisible = !description.isNullOrBlank()
            if (!description.isNullOrBlank()) binding.titleView.text = description

            binding.iconView.loadUrl(item.imgUrl)

            binding.cardView.setChecked(item.isChecked)

            // The stroke color is set on every bind, in both states, so a recycled card never
            // keeps the previous row's selection color.
            binding.cardView.setStrokeColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (item.isChecked) NomenclatureColors.STROKE_SELECTED else NomenclatureColors.STROKE_DEFAULT
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckableViewHolder {
        return CheckableViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: CheckableViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)

        // The listener captures this item's href. Items without one keep no listener.
        holder.itemView.setOnClickListener(null)
        item.href?.let { href ->
            holder.itemView.setOnClickListener { view -> onItemClick(href, view) }
        }
    }

    /**
     * PublishSubject delivers only to current subscribers, so taps made before anyone subscribes
     * to the owner's clicks are dropped. The view argument is not used.
     */
    private fun onItemClick(item: URI, view: View) {
        onClickSubject.onNext(item)
    }
}

/*
 * Shows Pill items as unchecked material cards with a label and an icon, and publishes a pill's
 * href string into the constructor's subject when it is tapped. Unlike CheckableItemAdapter, it
 * attaches the click listener once in onCreateViewHolder and reads the holder's href at tap time.
 * A recycled holder therefore reports the pill it was last bound to.
 */
package com.seltaro.galbeza.nomenclature.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.MaterialCardBinding
import androidx.core.content.ContextCompat
import app.inject.NomenclatureColors
import com.seltaro.galbeza.search_commons.models.Pill
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.medialoader.extensions.loadUrl
import io.reactivex.subjects.PublishSubject

class PillAdapter(
    private val onClickSubject: PublishSubject<String>
) : ListAdapter<Pill, PillAdapter.PillViewHolder>(PillDiffCallback()) {

    class PillDiffCallback : DiffUtil.ItemCallback<Pill>() {
        override fun areItemsTheSame(oldItem: Pill, newItem: Pill): Boolean {
            // Pills that share an href count as the same row.
            return oldItem.href == newItem.href
        }

        override fun areContentsTheSame(oldItem: Pill, newItem: Pill): Boolean {
            return oldItem == newItem
        }
    }

    class PillViewHolder(
        private val binding: MaterialCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): PillViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = MaterialCardBinding.inflate(inflater, parent, false)
                return PillViewHolder(binding)
            }
        }

        /**
         * Overwritten on each bind. It stays null until the first bind, and onPillClick emits
         * nothing while it is null.
         */
        var href: String? = null

        fun bind(item: Pill) {
            href = item.href
            binding.subtitleView.text = item.label

            binding.titleView.setGone()

            binding.iconView.scaleType = ImageView.ScaleType.FIT_CENTER
            // Only the optional media's href is used, and null media passes null to loadUrl.
            binding.iconView.loadUrl(item.media?.href)

            // Pills never look selected, because the checked state and the default stroke are
            // reset on every bind.
            binding.cardView.setChecked(false)
            binding.cardView.setStrokeColor(
                ContextCompat.getColor(
                    binding.root.context,
                    NomenclatureColors.STROKE_DEFAULT
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PillViewHolder {
        val holder = PillViewHolder.create(parent)
        holder.itemView.setOnClickListener { view ->
            onPillClick(holder, view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: PillViewHolder, position: Int) {
        val pill = getItem(position)
        holder.bind(pill)
    }

    private fun onPillClick(holder: PillViewHolder, view: View) {
        holder.href?.let {
            onClickSubject.onNext(it)
        }
    }
}

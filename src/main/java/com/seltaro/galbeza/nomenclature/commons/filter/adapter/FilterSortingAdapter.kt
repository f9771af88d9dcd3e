/*
 * Shows Sorting options in a RecyclerView, giving the active ones a different background, and
 * emits each tapped option on clicks. submitSortings replaces the whole list and marks the first
 * option active when none is. activeIndex reports where the first active option sits. Tapping only
 * emits the Sorting: the adapter changes no active flag itself.
 */
package com.seltaro.galbeza.nomenclature.commons.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RelativeTextViewBinding
import com.seltaro.galbeza.nomenclature.R
import com.seltaro.galbeza.search_commons.models.Sorting
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class FilterSortingAdapter: RecyclerView.Adapter<FilterSortingAdapter.SortingViewHolder>() {

    private var sortings: MutableList<Sorting> = mutableListOf()

    private val clicksSubject: PublishSubject<Sorting> = PublishSubject.create()
    /**
     * Exposed as an Observable so that callers can subscribe but cannot emit. Since this is a
     * PublishSubject, subscribers only get taps made after they subscribe.
     */
    val clicks: Observable<Sorting> by lazy { clicksSubject }

    // index of the first active sorting, 0 when none is active
    val activeIndex: Int get() {
        for (index in sortings.indices) {
            if (sortings[index].isActive) {
                return index
            }
        }
        return 0
    }

    override fun onBindViewHolder(holder: SortingViewHolder, position: Int) {
        val sorting = sortings[position]
        holder.bind(sorting)
        // The listener captures the Sorting bound at this position. Rebinding a recycled holder
        // replaces the listener, so a tap never reports an item the holder showed earlier.
        holder.itemView.setOnClickListener {
            clicksSubject.onNext(sorting)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortingViewHolder {
        return LayoutInflater.from(parent.context).let {
            RelativeTextViewBinding.inflate(it, parent, false)
        }.let { SortingViewHolder(it) }
    }

    override fun getItemCount(): Int {
        return sortings.size
    }

    fun submitSortings(sortings: List<Sorting>) {
        // The copy keeps later additions or removals in the caller's list from reaching the
        // adapter.
        this.sortings = sortings.toMutableList()
        // For example, two options that are both inactive leave the first one active, and
        // activeIndex then returns 0.
        if (sortings.isNotEmpty() && sortings.none { it.isActive }) {
            // An empty list has no first element, so it is skipped. toMutableList copies only
            // references, so this flag also shows in the adapter's copy.
            sortings[0].isActive = true
        }
        // The whole list is replaced with no diffing, so every row is redrawn.
        notifyDataSetChanged()
    }

    inner class SortingViewHolder(val binding: RelativeTextViewBinding): RecyclerView.ViewHolder(binding.view) {


        fun bind(sorting: Sorting) {
            with(binding) {
                description.text = sorting.label
            }

            // Both branches set a background because recycled holders would otherwise keep the
            // previous item's background.
            if (sorting.isActive) {
                binding.view.setBackgroundResource(R.drawable.active_background)
            }else {
                binding.view.setBackgroundResource(R.drawable.inactive_background)
            }
        }
    }

}

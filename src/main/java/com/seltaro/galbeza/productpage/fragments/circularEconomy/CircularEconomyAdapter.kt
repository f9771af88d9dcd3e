/*
 * Shows a list of strings in a RecyclerView, one row per string, each row inflated from
 * ImageTextBinding with only its text view filled; the list is held as given, so the row count
 * stays fixed.
 */
package com.seltaro.galbeza.productpage.fragments.circularEconomy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding4.ImageTextBinding

class CircularEconomyAdapter(
    private val possibilities: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = possibilities.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PossibilityViewHolder).bind(possibilities[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PossibilityViewHolder(binding)
    }

    inner class PossibilityViewHolder(val binding: ImageTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(possibility: String) {
            binding.textView.text = possibility
        }
    }
}

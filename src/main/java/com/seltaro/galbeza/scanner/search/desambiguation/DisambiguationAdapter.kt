/*
 * Shows a disambiguation result as a list with one header row followed by tappable item rows, and
 * reports the tapped row's SearchItem through onClick. Each Row carries its own view type,
 * getItemViewType reads it, and onCreateViewHolder picks the holder from it: type 1 gives
 * ViewHolderHeader and any other value gives ViewHolderItem.
 */
package com.seltaro.galbeza.scanner.search.desambiguation

import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.HorizontalItemBinding
import app.binding2.TextPairBinding
import app.recycler.RecyclerAdapter
import com.seltaro.galbeza.tech.core.extensions.layoutInflater
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.utils.adapters.RecyclerViewBinding
import com.seltaro.galbeza.tech.medialoader.extensions.loadUrl
import searchitems.SearchItem

// ── Contrato del adapter ──
class DisambiguationAdapter(
    val onClick: (SearchItem) -> Unit
) : RecyclerAdapter<DisambiguationAdapter.Companion.Row>(
    viewHolderClass = DisambiguationAdapter.ViewHolderItem::class
) {

    init {
        // Registers the header holder under view type 1, the same value Row.Header passes and
        // onCreateViewHolder tests, so the three must change together.
        registerViewHolderClass(
            viewType = 1,
            viewHolderClass = ViewHolderHeader::class.java
        )
    }

    /**
     * A position with no row yields -1, which onCreateViewHolder renders as an item.
     */
    override fun getItemViewType(position: Int) =
        getItem(position)?.type ?: -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if(viewType == 1 ){
            return ViewHolderHeader(
                TextPairBinding.inflate(parent.context.layoutInflater, parent, false)
            )
        }else{
            val binding = HorizontalItemBinding.inflate(parent.context.layoutInflater, parent, false)
            return ViewHolderItem(
                binding
            )
        }
    }


    // ── ViewHolder: Item ──
    inner class ViewHolderItem(
        binding: HorizontalItemBinding
    ) : RecyclerViewBinding<HorizontalItemBinding, Row.Item>(binding) {

        override fun renderItem() {
            // The listener is set again on every render, so a recycled view reports the SearchItem
            // of the row it now shows.
            itemView.setOnClickListener { onClick(item.navigation) }

            binding.horizontalItem.setTitle(item.title)
            binding.horizontalItem.imageView.setVisible()
            // The image Uri is turned back into a string for loadUrl.
            binding.horizontalItem.imageView.loadUrl(item.image.toString())

        }
    }

    inner class ViewHolderHeader(
        binding : TextPairBinding
    ):RecyclerViewBinding<TextPairBinding,Row.Header>(binding){
        override fun renderItem() {
            // The header's title goes into subtitleText and its description into titleText.
            binding.subtitleText.text = item.title
            binding.titleText.text = item.description
        }

    }


    companion object {

        // Tipos de fila
        sealed class Row(val type : Int) {

            data class Header(val title: String, val description: String) : Row(1)

            /**
             * Type 0 marks item rows, but onCreateViewHolder tests only for 1, so any type other
             * than 1 renders as an item.
             */
            data class Item(val image:Uri,val title: String,val navigation: SearchItem) : Row(0)
        }
    }

}

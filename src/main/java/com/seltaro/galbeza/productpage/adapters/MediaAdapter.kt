/*
 * Shows a list of remote media images and reports taps through a subject. Assigning the list
 * redraws the grid; each cell loads its image from the media href and emits its media when
 * clicked.
 */
package com.seltaro.galbeza.productpage.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemMediaBinding
import com.seltaro.galbeza.tech.medialoader.extensions.loadUrl
import com.seltaro.galbeza.tech.navigation.model.Media
import io.reactivex.subjects.PublishSubject

class MediaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var medias: List<Media> = arrayListOf()
        set(pictures) {
            field = pictures
            notifyDataSetChanged()
        }

    /**
     * A PublishSubject passes on only the taps that come after a subscriber joins.
     */
    val mediaClicks = PublishSubject.create<Media>()!!

    override fun getItemCount(): Int {
        return medias.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as MediaHolder) {
            bind(medias[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        val binding = ItemMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        holder = MediaHolder(binding)
        return holder
    }

    inner class MediaHolder(private val binding: ItemMediaBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(media: Media) {
            // Reset on each bind so a reused holder emits its current media.
            itemView.setOnClickListener { onMediaClick(this@MediaAdapter, media, it) }
            binding.image.loadUrl(media.href)
        }

        private fun onMediaClick(adapter: MediaAdapter, media: Media, view: View) {
            adapter.mediaClicks.onNext(media)
        }
    }
}

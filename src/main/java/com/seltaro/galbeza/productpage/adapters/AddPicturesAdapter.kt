/*
 * Feeds a grid of pictures chosen for upload, newest first, with an add button in front until six
 * pictures are held. The caller adds files, reports upload progress and removes files; each change
 * triggers a rebind. Clicks leave through two subjects, which the caller subscribes to and then
 * answers by calling these methods. Every position passes through toPictureIndex, which turns list
 * indexes and adapter positions into each other.
 */
package com.seltaro.galbeza.productpage.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemAddPictureButtonBinding
import databinding.ItemPictureBinding
import com.seltaro.galbeza.productpage.model.FileUpload
import com.seltaro.galbeza.tech.medialoader.extensions.loadFile
import io.reactivex.subjects.PublishSubject
import java.io.File

class AddPicturesAdapter(val mPictureList: MutableList<FileUpload> = arrayListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val onAddListener: PublishSubject<Any> by lazy { PublishSubject.create<Any>() }
    val onDeleteListener: PublishSubject<File> by lazy { PublishSubject.create<File>() }

    companion object {
        private const val MAX_PICTURES = 6
    }

    /**
     * Appends at the list end, so new files show first; the whole grid is redrawn.
     */
    fun addPictures(pictures: List<File>) {
        pictures.forEach { mPictureList.add(FileUpload(it)) }
        notifyDataSetChanged()
    }

    // Pictures are shown newest first; the add button takes position 0 while the list is not full.
    fun toPictureIndex(adapterPosition: Int): Int {
        return mPictureList.size - (adapterPosition + if (isFull()) 1 else 0)
    }

    fun isFull(): Boolean {
        return mPictureList.size == MAX_PICTURES
    }

    /**
     * The file must be in the list, since a missing file gives index -1 and removeAt throws.
     */
    fun removePicture(file: File) {
        mPictureList.removeAt(mPictureList.indexOf(FileUpload(file)))
        notifyDataSetChanged()
    }

    fun updatePictureProgress(file: File, percentage: Int) {
        mPictureList[mPictureList.indexOf(FileUpload(file))].uploadPercentage = percentage
        // Reuses toPictureIndex to turn the list index back into an adapter position, so only that
        // cell is rebound.
        notifyItemChanged(toPictureIndex(mPictureList.indexOf(FileUpload(file))))
    }

    override fun getItemCount(): Int {
        // Not full means one extra slot for the add button.
        return if (isFull()) mPictureList.size else mPictureList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Type 0 is the add button, type 1 a picture.
        return if (position == 0 && !isFull()) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The add button has no data to bind.
        if (holder.itemViewType == 1) {
            (holder as PictureHolder).bind(mPictureList[toPictureIndex(position)])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 0) {
            val binding = ItemAddPictureButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = AddButtonHolder(binding)
        } else {
            val binding = ItemPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            holder = PictureHolder(binding)
        }
        return holder
    }

    inner class AddButtonHolder(private val binding: ItemAddPictureButtonBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once here because the button shows no data.
         */
        init {
            binding.root.setOnClickListener { onAddClick(this@AddPicturesAdapter, it) }
        }

        private fun onAddClick(adapter: AddPicturesAdapter, view: View) {
            adapter.onAddListener.onNext(view)
        }
    }

    inner class PictureHolder(private val binding: ItemPictureBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(fileUpload: FileUpload) {
            binding.image.loadFile(fileUpload.file)

            // Set on each bind because a reused holder may now show a different file.
            binding.deleteButton.setOnClickListener { onDeleteClick(this@AddPicturesAdapter, fileUpload, it) }

            // Below 100 the overlay and bar stay visible, so partly uploaded pictures look
            // unfinished.
            if (fileUpload.uploadPercentage < 100) {
                binding.progressBar.visibility = View.VISIBLE
                binding.uploadOverlay.visibility = View.VISIBLE
                binding.progressBar.progress = fileUpload.uploadPercentage
            } else {
                binding.progressBar.visibility = View.GONE
                binding.uploadOverlay.visibility = View.GONE
            }
        }

        private fun onDeleteClick(adapter: AddPicturesAdapter, fileUpload: FileUpload, view: View) {
            adapter.onDeleteListener.onNext(fileUpload.file)
        }
    }
}

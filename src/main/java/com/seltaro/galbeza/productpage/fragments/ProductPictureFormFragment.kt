/*
 * Base fragment for forms that let the user attach product photos and upload them. Tapping add in
 * the adapter asks for the presenter's permissions, and if all are granted it opens the EasyImage
 * chooser. Picked files are shown in the adapter at once and uploaded one by one through the
 * presenter, which calls back into this fragment through ProductPictureFormView to mark progress
 * or drop a failed picture. Tapping delete asks for confirmation, then cancels the upload and
 * removes the picture. Subclasses supply the RecyclerView.
 */
package com.seltaro.galbeza.productpage.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.seltaro.galbeza.productpage.adapters.AddPicturesAdapter
import com.seltaro.galbeza.tech.core.di.BaseFragment
import app.decoration.SpaceItemDecoration
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import app.di.DimenResources
import app.di.StringResources
import app.view.ViewProvider
import java.io.File

abstract class ProductPictureFormFragment<T : ProductPictureFormPresenter<*>, B: ViewProvider> : BaseFragment<T, B>(), ProductPictureFormView {

    /**
     * Single adapter instance: the view callbacks, the chooser result and the click subscriptions
     * all act on it, so the list stays in step with the presenter's uploads.
     */
    var adapter = AddPicturesAdapter()

    abstract val recyclerView: RecyclerView?

    companion object

    fun requestPermissions() {
        requestPermissions(presenter.requiredPermissions)
    }

    override fun handlePermissionsResult(permissions: Map<String, Boolean>) {
        super.handlePermissionsResult(permissions)
        // all() is true for an empty map, so an empty result still opens the chooser.
        val allAccepted = permissions.values.all { it }
        if (allAccepted) {
            EasyImage.openChooserWithGallery(this, getString(StringResources.PICTURE_CHOOSER_TITLE), 222)
        }
    }

    override fun removePicture(file: File) {
        adapter.removePicture(file)
    }

    override fun onUploadComplete(file: File) {
        adapter.updatePictureProgress(file, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled chooser returns no files, so nothing is added or uploaded.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        val callback = object : DefaultCallback() {

            override fun onImagePickerError(e: Exception, source: EasyImage.ImageSource, code: Int) {
            }

            override fun onImagesPicked(imagesFiles: List<File>, source: EasyImage.ImageSource, code: Int) {
                // Pictures are added before their uploads start, so onUploadComplete and
                // removePicture always find an entry to update.
                adapter.addPictures(imagesFiles)
                imagesFiles.forEach { presenter.uploadFile(requireContext(), it) }
            }
        }
        EasyImage.handleActivityResult(requestCode, resultCode, data, activity, callback)
    }

    override fun onStart() {
        super.onStart()
        // Shared by both subscriptions below; a failing click stream is only logged.
        val onError: (Throwable) -> Unit = { Log.e("Erreur", it.message ?: "", it) }
        // Subscribed in onStart, paired with the presenter's onStop, which disposes any uploads
        // still in flight.
        presenter.subscribeOnUi(adapter.onAddListener, {
            requestPermissions()
        }, onError)
        val onRemoveClicked: (File) -> Unit = this::showRemoveConfirmation
        presenter.subscribeOnUi(adapter.onDeleteListener, onRemoveClicked, onError)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView?.apply {
            addItemDecoration(SpaceItemDecoration(resources.getDimensionPixelSize(DimenResources.PICTURE_SPACING)))
            // Inside apply, a bare adapter means RecyclerView.adapter, so the labelled this is
            // needed to assign the fragment's field.
            adapter = this@ProductPictureFormFragment.adapter
        }
    }

    fun showRemoveConfirmation(file: File) {
        // With no context attached, no dialog is shown and the picture stays.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(StringResources.ARE_YOU_SURE_REMOVE_PHOTO)
                .setTitle(StringResources.REMOVE)
                .setPositiveButton(StringResources.YES) { _, _ ->
                    presenter.cancelUpload(file)
                    adapter.removePicture(file)
                    Toast.makeText(activity, StringResources.PICTURE_REMOVED, Toast.LENGTH_LONG).show()
                }
                .setNegativeButton(StringResources.CANCEL_UNDERLINE) { _, _ -> }
                .show()
        }

    }
}

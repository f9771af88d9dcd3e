/*
 * Presenter that runs product photo uploads and reports their results to a ProductPictureFormView.
 * uploadFile builds the subclass's upload Single, runs it on a background thread and delivers the
 * result on the main thread. On success it marks the file complete in the view and records it as
 * finished; on failure the view drops the picture and shows an error. cancelUpload and onStop tear
 * down work that has not finished.
 */
package com.seltaro.galbeza.productpage.fragments

import android.Manifest
import android.content.Context
import android.os.Build
import com.seltaro.galbeza.productpage.model.FileUpload
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.navigation.model.Media
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import app.di.StringResources
import java.io.File

/**
 * Tracks in-flight uploads by file in pendingUploads and finished ones in uploads.
 */
abstract class ProductPictureFormPresenter<T : ProductPictureFormView>(v: T) : BasePresenter<T>(v) {
    private val pendingUploads = mutableMapOf<File, Disposable>()
    val uploads = mutableListOf<FileUpload>()

    /**
     * Recomputed on each access; always two permissions. For example, on API 33 or above it
     * returns CAMERA and READ_MEDIA_IMAGES, and below that CAMERA and READ_EXTERNAL_STORAGE.
     */
    val requiredPermissions: Array<String>
        get() {
            val list = mutableListOf<String>()
            list.add(Manifest.permission.CAMERA)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                list.add(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            return list.toTypedArray()
        }

    abstract fun createUploadObservable(context: Context, file: File): Single<Media>

    fun cancelUpload(file: File) {
        // A file still uploading has its subscription disposed; otherwise the finished record
        // matching the file is dropped from uploads.
        if (file in pendingUploads) {
            pendingUploads[file]?.dispose()
            pendingUploads.remove(file)
        } else {
            uploads.remove(FileUpload(file))
        }
    }

    fun uploadFile(context: Context, file: File) {
        val single = createUploadObservable(context, file)
                .subscribeOnBackgroundSingle()
                .observeOnMainSingle()
                .doFinally { pendingUploads.remove(file) }
        val onSuccess: (Media) -> Unit = {
            view?.onUploadComplete(file)
            uploads.add(FileUpload(file, it).apply {
                uploadPercentage = 100
            })
        }
        val onError: (Throwable) -> Unit = {
            view?.removePicture(file)
            view?.showError(StringResources.UPLOAD_ERROR)
        }
        pendingUploads[file] = single.subscribe(onSuccess, onError)
    }

    override fun onStop() {
        super.onStop()
        // A copy is iterated because dispose triggers doFinally, which removes entries from the
        // map during the loop.
        pendingUploads.values.toList().forEach { it.dispose() }
        pendingUploads.clear()
    }
}

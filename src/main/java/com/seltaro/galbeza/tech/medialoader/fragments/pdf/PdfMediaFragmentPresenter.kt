/*
 * Drives the PDF screen. Each resume downloads the document at the view's URL with its cookies,
 * then either saves it to a file and renders from that copy, or renders straight from the response
 * stream. Page progress from rendering passes through a subject that onCreate subscribes to, so
 * onCreate must run before rendering for progress to be shown. The saved file is kept for
 * shareDocument. A failed download falls back to an external viewer and pops the back stack.
 */
package com.seltaro.galbeza.tech.medialoader.fragments.pdf

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.base.ui.BaseNavigator
import app.base.ui.FragmentHost
import com.garleno.analytics.features.commerce.ProductShareDocumentClickEvent
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.normalizeSlug
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainSingle
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.InputStream
import media.MediaRepository

class PdfMediaFragmentPresenter(
        view: PdfMediaFragmentView,
        private val mediaManager: MediaRepository
) : BasePresenter<PdfMediaFragmentView>(view) {

    companion object {
        private val TAG = PdfMediaFragmentPresenter::class.java.simpleName
    }

    /**
     * Set only after a successful cached save; while null, shareDocument opens nothing.
     */
    private var pdfFile : File? = null

    /**
     * Each pair is (index, total); a PublishSubject drops values emitted before anyone subscribes.
     */
    private val pageProgressSubject : PublishSubject<Pair<Int, Int>> = PublishSubject.create()

    override fun onCreate() {
        super.onCreate()

        pageProgressSubject.subscribeOnUI({ (index, total) ->
            view?.showPageProgress(index, total)
        })
    }

    override fun onResume() {
        super.onResume()

        // Without a view or a URL, resume does nothing.
        val view = this.view ?: return

        val pdfUrl = view.getPdfUrl() ?: return

        // Subscribes again on every resume; disposables holds the subscription.
        mediaManager
                .download(pdfUrl, getView()?.getCookies())
                .map { it.byteStream() }
                .subscribeOnMainSingle()
                .observeOnMainSingle()
                .doOnSubscribe { getView()?.showLoading() }
                .doFinally(::hideLoadingOnFinish)
                .subscribe({ inputStream ->
                    val view = this.view ?: return@subscribe

                    // Keep a local copy of the document so that it can be shared later
                    if (view.shouldCacheFile()) {
                        // Slug of the name, cut to 50 characters; a null name passes a null file
                        // name on.
                        val fileName = view.getPdfName()?.normalizeSlug()?.take(50)

                        // If saving returns null, nothing is rendered.
                        view.saveToFile(inputStream, fileName)?.let { file ->
                            pdfFile = file
                            view.onFileReady()
                            // Renders from a new stream on the saved file, because the response
                            // stream was handed to saveToFile.
                            loadPdf(file.inputStream())
                        }
                    } else {
                        loadPdf(inputStream)
                    }
                }, { error ->
                    Log.e(TAG, "Cannot download document", error)

                    // Asks a BaseNavigator view to open the URL as application/pdf elsewhere; with
                    // no matching app, an error is shown instead, and the screen is popped either
                    // way.
                    try {
                        (getView() as? BaseNavigator)?.showDialogForResult(Intent.ACTION_VIEW) { intent ->
                            intent.setDataAndType(Uri.parse(pdfUrl), "application/pdf")
                        }
                    } catch (e: ActivityNotFoundException) {
                        getView()?.showNoViewerError()

                        Log.e(TAG, "Cannot open an activity", e)
                    }

                    (getView() as? FragmentHost)?.navController?.popBackStack()
                })
                .addTo(disposables)
    }

    override fun onViewCreated() {
        super.onViewCreated()

        val view = getView() ?: return

        // A download the view reports as still running is cancelled when the view is created.
        if (view.isDownloading()) {
            view.cancelDownload()
        }
    }

    fun loadPdf(inputStream: InputStream) {
        view?.renderPages(inputStream) { index, total ->
            pageProgressSubject.onNext(index to total)
        }
    }

    /**
     * Called from doFinally, so loading hides after success, error or disposal.
     */
    private fun hideLoadingOnFinish() {
        view?.hideLoading()
    }

    fun shareDocument() {
        val productId = getView()?.getProductId()
        val productName = getView()?.getProductName()

        // Tracking needs both values, but the file is opened even when they are missing.
        if (productId != null && productName != null) {
            trackEvent(ProductShareDocumentClickEvent(productId, productName))
        }

        this.pdfFile?.let { pdfFile ->
            getView()?.openPdf(pdfFile)
        }
    }

    fun onCloseClicked() {
        (getView() as? FragmentHost)?.navController?.popBackStack()
    }
}

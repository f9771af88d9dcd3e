/*
 * Downloads an invoice PDF or a document PDF through CustomerServiceV3, writes it into the app's
 * external Documents directory and hands the file to the view to render. onViewCreated starts the
 * download, by invoice fields when the view has an invoice and by path when it has a path. The
 * view's page callbacks feed progressSubject. Its subscription, made in onCreate, stores the
 * current page and page count that the next and previous handlers check. openPdf later offers the
 * saved file to other apps through FileProvider.
 */
package com.seltaro.galbeza.purchases.fragments.pdf

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.seltaro.galbeza.purchases.model.ui.InvoiceUI
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.core.extensions.isNull
import com.seltaro.galbeza.tech.core.extensions.logTag
import com.seltaro.galbeza.tech.core.extensions.subscribeOnBackgroundSingle
import com.seltaro.galbeza.tech.core.extensions.observeOnMainSingle
import com.seltaro.galbeza.tech.core.extensions.subscribeOnMainSingle
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import service.CustomerServiceV3
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.ResponseBody

class InvoicePdfMediaFragmentPresenter(
    v: PdfFragmentView,
    private val customerServiceV3: CustomerServiceV3,
    private val environmentManager: EnvironmentManager
) : BasePresenter<PdfFragmentView>(v) {
    /**
     * Carries (current page, page count) pairs from the renderer callback. Either half may be
     * null, and a null half leaves the stored value unchanged.
     */
    private var progressSubject = PublishSubject.create<Pair<Int?, Int?>>()
    /** The page shown and the page count, as the viewer last reported them (zero-based page). */
    private var currentPage = 0
    private var pageCount = 0
    /**
     * This is evaluated once, when the presenter is built, from the invoice the view exposes at
     * that moment. For example, invoice number 12345 gives "12345.pdf", and without an invoice
     * number every download writes "receipt.pdf".
     */
    private val fileName = invoiceUi?.invoiceNumber?.let { "$it.pdf" } ?: "receipt.pdf"
    /**
     * Resolved on first use and then cached, even when it is null because no context existed yet.
     * Index 0 is the primary external storage volume.
     */
    private val invoicesFileDir = lazy {
        context?.let { ctx ->
            ContextCompat.getExternalFilesDirs(ctx, Environment.DIRECTORY_DOCUMENTS).getOrNull(0)
        }
    }
    private val invoicesDir: File?
        get() = invoicesFileDir.value

    private val context: Context?
        get() = view?.context

    private val invoiceUi: InvoiceUI?
        get() = view?.invoice

    private val path: String?
        get() = view?.pdfFileName


    /**
     * Shares the previously saved file through an ACTION_SEND intent with a content URI. It falls
     * back to view.sharePdf when no app can handle the intent or any step throws. It returns
     * silently when there is no context, no directory or no file yet.
     */
    fun openPdf() {
        val ctx = context ?: return
        val dir = invoicesDir ?: return
        val file = File(dir, fileName)
        if (!file.exists()) {
            return
        }
        try {
            if (file.isNull()) {
                return
            }
            // getUriForFile throws when this authority does not match a FileProvider able to serve
            // the directory, and the catch then falls back to sharePdf.
            val uri: Uri = FileProvider.getUriForFile(ctx, InvoiceProviderAuthority.authority, file)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "application/pdf"
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // Assigning flags replaces any earlier flags, leaving only the read grant that lets
            // the receiving app open the content URI.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            if (intent.resolveActivity(ctx.packageManager) != null) {
            ctx.startActivity(intent)
            } else {
                view?.sharePdf()
            }
        } catch (e: Exception) {
            view?.sharePdf()
        }
    }

    /**
     * The request is skipped without any view feedback unless the invoice has a date, a number and
     * a store code.
     */
    fun loadInvoicePdf() {
        val invoiceDate = invoiceUi?.invoiceDate
        val storeCode = invoiceUi?.storeCode
        val invoiceNumber = invoiceUi?.invoiceNumber

        if (invoiceDate == null || invoiceNumber == null || storeCode == null) {
            return
        }

        // The download runs on a background scheduler and delivers its result on the main thread.
        // doFinally calls closePdfViewer after both success and error.
        customerServiceV3.downloadInvoice(invoiceNumber, invoiceDate, storeCode)
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .doOnSubscribe { view?.showLoading() }
            .doFinally { view?.closePdfViewer() }
            .subscribe({ responseBody ->
                saveResponseToFile(fileName, responseBody)?.let { file ->
                    view?.hideProgress()
                    // If saving returns null, nothing is rendered and hideProgress is not called.
                    // Otherwise every page change the renderer reports is pushed into
                    // progressSubject.
                    view?.renderPdf(file) { current, total ->
                        progressSubject.onNext(Pair(current, total))
                    }
                }
            }, { throwable ->
                Log.e(logTag, "Cannot download document", throwable)
                view?.showLoader()
            })
            .addTo(disposables)
    }

    fun loadPdfFromPath() {
        var pathUrl = path
        // The prefix is added unless the segment already appears anywhere in the path. For
        // example, "/docs/a.pdf" becomes "/buy-experience/docs/a.pdf", and the request then goes
        // to the locale followed by that path.
        if (pathUrl != null && !pathUrl.contains("/buy-experience")) {
            pathUrl = "/buy-experience$pathUrl"
        }

        customerServiceV3.downloadDocument("${environmentManager.locale}${pathUrl}")
            .subscribeOnBackgroundSingle()
            .observeOnMainSingle()
            .doOnSubscribe { view?.showLoading() }
            .doFinally { view?.closePdfViewer() }
            .subscribe({ responseBody ->
                saveResponseToFile(fileName, responseBody)?.let { file ->
                    view?.hideProgress()
                    view?.renderPdf(file) { current, total ->
                        progressSubject.onNext(Pair(current, total))
                    }
                }
            }, { throwable ->
                Log.e(logTag, "Cannot download document", throwable)
                view?.showLoader()
            }).addTo(disposables)
    }

    fun showDownloadError() {
        view?.showLoader()
    }

    /**
     * Streams the body to disk in 4096-byte chunks, overwriting any existing file with the same
     * name. It returns that file, or null when the directory is unknown or either try block
     * catches an IOException.
     */
    private fun saveResponseToFile(fileName: String, response: ResponseBody): File? {
        return try {
            val dir = invoicesDir ?: return null
            val file = File(dir, fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
            FileOutputStream(file).use { outputStream ->
                var inputStream: InputStream? = null
                try {
                    val fileReader = ByteArray(4096)
                    // OkHttp reports -1 when the length is unknown. The value is used only in the
                    // debug log.
                    val fileSize = response.contentLength()
                    inputStream = response.byteStream()
                    var fileSizeDownloaded: Long = 0
                    while (true) {
                        val read: Int = inputStream.read(fileReader)
                        if (read == -1) {
                            break
                        }
                        outputStream.write(fileReader, 0, read)
                        fileSizeDownloaded += read.toLong()
                        Log.d(logTag, "file download: $fileSizeDownloaded of $fileSize")
                    }
                    outputStream.flush()
                    file
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                } finally {
                    // The body stream is closed here, and use closes the output stream, on both
                    // success and failure.
                    inputStream?.close()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()

        // The two checks are independent, so a view carrying both an invoice and a path starts
        // both downloads.
        if (invoiceUi != null) {
            loadInvoicePdf()
        }
        if (path != null) {
            loadPdfFromPath()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // This must be subscribed before renderPdf reports pages, because a PublishSubject does
        // not replay and earlier reports would be lost.
        progressSubject.subscribe { progress ->
            progress.first?.let { currentPage = it }
            progress.second?.let { pageCount = it }
            view?.updatePageProgress(progress.first, progress.second)
        }.addTo(disposables)
    }

    fun nextPageClicked() {
        // With pageCount 3 and currentPage 2, 3 < 3 fails and nothing happens. With pageCount
        // still 0 before rendering, this check blocks forward moves, and the check in
        // previousPageClicked blocks backward moves.
        if (currentPage + 1 < pageCount) view?.showPage(currentPage + 1)
    }

    fun previousPageClicked() {
        if (currentPage > 0) view?.showPage(currentPage - 1)
    }

    fun onOpenClicked() {
        openPdf()
    }
}

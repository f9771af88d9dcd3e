/*
 * Shows a downloaded PDF as the view half of a presenter pair. The presenter calls the overridden
 * view methods, and the fragment supplies the nav arguments, draws the pages and updates the
 * loader, page counter and buttons. Downloaded data can be written to a Documents folder in the
 * app's external files area when that folder is usable. It is then shared through a FileProvider
 * URI. Page events from the renderer go back through the listener passed to renderPages.
 */
package com.seltaro.galbeza.tech.medialoader.fragments.pdf

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.navigation.fragment.navArgs
import com.seltaro.galbeza.tech.core.extensions.getStringFormatted
import com.seltaro.galbeza.tech.core.extensions.getStringWithArg
import com.seltaro.galbeza.tech.core.extensions.isNotVisible
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.extensions.showToastFromFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.PdfMediaFragmentBinding
import media.PdfMediaStrings
import media.di.TransitionAnimations
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Date

@AndroidEntryPoint
class PdfMediaFragment : Hilt_PdfMediaFragment<PdfMediaFragmentPresenter, PdfMediaFragmentBinding>()
    , PdfMediaFragmentView {

    /**
     * Despite its name, this holds the navigation arguments: URL, cookies, product and PDF names,
     * and the flag read by isDownloading.
     */
    val viewModel : PdfMediaFragmentArgs by navArgs()

    override fun onStart() {
        super.onStart()
        // Rotation is free only while the fragment is started, and onStop locks the activity back
        // to portrait.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    override fun onStop() {
        super.onStop()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener { _->
            presenter.onCloseClicked()
        }
    }

    override fun openPdf(pdfFile: File) {
        // The authority must match a FileProvider declared as the package name plus
        // ".documents.provider", or getUriForFile throws.
        val fileUri = FileProvider.getUriForFile(requireContext()
                                        , "${requireActivity().applicationContext.packageName}.documents.provider"
                                        , pdfFile
        )
        try {
            startActivity(Intent(Intent.ACTION_SEND).also { intent ->
                intent.putExtra(Intent.EXTRA_STREAM, fileUri)
                intent.type = "application/pdf"
                // The read grant lets the receiving app open the content URI without file
                // permissions of its own.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }
        catch (_: ActivityNotFoundException) {
            showToastFromFragment(PdfMediaStrings.NO_VIEWER_ERROR)
        }
    }

    @Throws(FileNotFoundException::class)
    override fun saveToFile(data: InputStream, fileName: String?) : File {
        // A millisecond timestamp keeps names unique, e.g. null fileName gives
        // "document_<millis>.pdf".
        val fileName = "${fileName ?: "document"}_${Date().time}.pdf"

        val file = File(getDocumentsDirectory(), fileName)
        // Any existing file of that name is removed first, then overwritten by the stream copy.
        if (file.exists()) {
            file.delete()
        }

        // use closes the output stream even if copying fails; the input stream stays open for the
        // caller.
        FileOutputStream(file).use { fileOutputStream ->
            data.copyTo(fileOutputStream)
        }
        return file
    }

    fun getDocumentsDirectory() : File? {
        // Takes the primary external files directory and uses it only if it exists and is readable
        // and writable. It then creates Documents/ under it, and returns null when no such
        // directory qualifies.
        val baseDir = ContextCompat.getExternalFilesDirs(requireContext(), null)
                                        .firstOrNull()
                                        ?.takeIf(
                                            File::exists
                                        )?.takeIf(
                                            File::canRead
                                        )?.takeIf(
                                            File::canWrite
                                        )
                                        ?.let { File(it, "Documents/") }
                                        ?.apply(
                                            File::mkdirs
                                        )
        return baseDir
    }

    /**
     * Caching is offered only when a usable Documents directory was found.
     */
    override fun shouldCacheFile() : Boolean = getDocumentsDirectory() != null

    override fun getCookies(): String? = viewModel.cookies

    override fun getPdfUrl(): String = viewModel.pdfUrl

    override fun showLoading() : Unit = binding.loader.setVisible()

    override fun hideLoading() : Unit = binding.loader.setGone()

    override fun showNoViewerError() {
        Toast.makeText(activity, PdfMediaStrings.NO_VIEWER_ERROR, Toast.LENGTH_SHORT).show()
    }

    override fun showPageProgress(currentPage: Int?, totalPages: Int?) {
        // Page numbers arrive zero-based, so index 2 shows as page 3, and a null index shows page
        // 1.
        val currentPage = currentPage?.inc() ?: 1
        with (binding.pageCounter) {
            // With a total, both numbers are padded to two digits, e.g. "03" of "12". Without a
            // total, only the unpadded current page is shown.
            text = totalPages?.let {
                getStringFormatted( PdfMediaStrings.PAGE_COUNT_FORMAT
                    , currentPage.toString().padStart(2, padChar = '0')
                    , totalPages.toString().padStart(2, padChar = '0')
                )
            } ?: getStringWithArg( PdfMediaStrings.PAGE_FORMAT
                , currentPage.toString()
            )

            // The entry animation plays only the first time, while the counter is still hidden.
            if (isNotVisible()) {
                val animation = AnimationUtils.loadAnimation(this.context, TransitionAnimations.PAGE_CHANGE)
                animation.setAnimationListener(AnimationStartListener(this))
                startAnimation(animation)
            }
        }
    }

    override fun cancelDownload() {
        binding.closeButton.setGone()
    }

    override fun isDownloading(): Boolean = viewModel.shouldDisableCross

    override fun renderPages(data: InputStream, listener: (Int, Int) -> Unit) {

        binding.pdfView.fromStream(data)
                .enableDoubletap(true)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableAnnotationRendering(false)
                .enableAntialiasing(true)
                .spacing(8)
                .onPageChange { currentPage, nbrPages ->
                    listener(currentPage, nbrPages)
                }
                .onLoad { nbrPages ->
                    listener(0, nbrPages)
                }
                .load()
    }

    override fun getProductId() : String? = viewModel.productId

    override fun getProductName() : String? = viewModel.productName

    override fun getPdfName() : String? = viewModel.pdfName

    override fun onFileReady() {
        binding.shareButton.setVisible()
        // The share button is wired only once the file exists, so sharing never runs before saving
        // finishes.
        binding.shareButton.setOnClickListener { _->
            presenter.shareDocument()
        }
    }

    /**
     * Inflates without attaching to the container; both parameters are ignored.
     */
    override fun createBinding(
        container: ViewGroup?,
        attachParent: Boolean
    ) : PdfMediaFragmentBinding = PdfMediaFragmentBinding.inflate(layoutInflater)

}

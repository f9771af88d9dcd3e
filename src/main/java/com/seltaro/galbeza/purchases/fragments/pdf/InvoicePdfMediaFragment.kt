/*
 * Shows a PDF file in a viewer while a presenter drives paging, loading and feedback through the
 * PdfFragmentView callbacks. The file path and optional invoice come from navigation arguments.
 * renderPdf loads the file and funnels both the viewer's load and page-change events into one
 * presenter-supplied listener. updatePageProgress and showPage then redraw the page indicator and
 * move the viewer. The image view and action button forward taps to the presenter's next and
 * previous page handlers. Free rotation is allowed only between onStart and onStop.
 */
package com.seltaro.galbeza.purchases.fragments.pdf

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.navigation.fragment.navArgs
import bindings.InvoicePdfMediaBinding
import com.google.android.material.snackbar.Snackbar
import com.seltaro.galbeza.purchases.model.ui.InvoiceUI
import com.seltaro.galbeza.tech.core.extensions.isNotVisible
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.core.extensions.setVisible
import com.seltaro.galbeza.tech.core.utils.AnimationListenerAdapter
import java.io.File
import purchasesresources.AnimationResources
import purchasesresources.StringResources

class InvoicePdfMediaFragment :
    Hilt_InvoicePdfMediaFragment<InvoicePdfMediaFragmentPresenter, InvoicePdfMediaBinding>(), PdfFragmentView {

    private val args by navArgs<InvoicePdfMediaFragmentArgs>()

    override val pdfFileName get() = args.path

    override val invoice: InvoiceUI? get() = args.invoice

    override fun createBinding(container: ViewGroup?, attachParent: Boolean) =
        InvoicePdfMediaBinding.inflate(layoutInflater)

    /**
     * Takes a View so it can serve as a click listener reference in onViewCreated.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onNextPageClick(view: View) {
        presenter.nextPageClicked()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onPreviousPageClick(view: View) {
        presenter.previousPageClicked()
    }

    /**
     * Page changes reach the listener as (current page, page count).
     */
    private fun notifyPageChanged(listener: (Int, Int?) -> Unit, currentPage: Int, pageCount: Int) {
        listener(currentPage, pageCount)
    }

    /**
     * The load callback's value goes in the second slot with the first fixed at 0, so the listener
     * sees the same shape as a page change.
     */
    private fun notifyPageSelected(listener: (Int, Int?) -> Unit, page: Int) {
        listener(0, page)
    }

    /**
     * When loading ends, the action button appears and steps back a page on tap.
     */
    override fun hideProgress() {
        with(binding.actionButton) {
            setOnClickListener(::onPreviousPageClick)
            setVisible()
        }
    }

    override fun renderPdf(file: File, listener: (Int?, Int?) -> Unit) {
        // Configures the viewer for the file, wires the page callbacks and loads it
        with(binding.pdfView) {
            fromFile(file)
                .enableDoubletap(true)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableAnnotationRendering(false)
                .enableAntialiasing(true)
                .spacing(8)
                .onPageChange { page, pageCount -> notifyPageChanged(listener, page, pageCount) }
                .onLoad { page -> notifyPageSelected(listener, page) }
                .load()
        }
    }

    override fun updatePageProgress(currentPage: Int?, pageCount: Int?) {
        // currentPage is zero-based: page 2 of 10 gives index 3, and a null page falls back to 1.
        val index = currentPage?.plus(1) ?: 1
        // With a count, both numbers are padded to two digits, so the example shows 03 and 10.
        // Without a count, only the index is shown.
        val pageText = if (pageCount != null) {
            getString(StringResources.pdfPageIndicator, index.toString().padStart(2, '0'), pageCount.toString().padStart(2, '0'))
                ?: getString(StringResources.pdfPageOneIndicator, index.toString())
        } else getString(StringResources.pdfPageOneIndicator, index.toString())

        with(binding.textView) {
            text = pageText
            // The slide-in plays only while the indicator is still hidden, so later updates change
            // just the text.
            if (isNotVisible()) {
                val slideInAnim = AnimationUtils.loadAnimation(context, AnimationResources.pdfPageIndicatorIn)
                slideInAnim.setAnimationListener(object : AnimationListenerAdapter() {
                    // Visibility is set as the animation starts, so the view animates in from
                    // hidden.
                    override fun onAnimationStart(animation: Animation?) {
                        setVisible()
                    }
                })
                startAnimation(slideInAnim)
            }
        }
    }

    override fun showPage(page: Int) {
        binding.pdfView.jumpTo(page, true)
    }

    override fun showLoading() {
        binding.animationView.setVisible()
    }

    /**
     * Hides the loading animation shown by showLoading; nothing else is changed.
     */
    override fun closePdfViewer() {
        binding.animationView.setGone()
    }

    /**
     * Shows only a long snackbar with the preparing-share message.
     */
    override fun sharePdf() {
        Snackbar.make(binding.view, StringResources.preparingPdfSharing, Snackbar.LENGTH_LONG).show()
    }

    override fun onStart() {
        super.onStart()
        // Lets the screen follow any sensor orientation while this fragment is started.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    override fun onStop() {
        super.onStop()
        // Portrait is locked again once the fragment stops.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image view is revealed and moves forward a page on tap, pairing with the back action
        // shown in hideProgress.
        with(binding.imageView) {
            setVisible()
            setOnClickListener(::onNextPageClick)
        }
    }

}

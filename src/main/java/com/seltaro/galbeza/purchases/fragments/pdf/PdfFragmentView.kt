/*
 * Declares what a PDF viewer screen must provide: its file name and invoice, rendering, loading
 * and page progress, paging, sharing and closing.
 */
package com.seltaro.galbeza.purchases.fragments.pdf

import app.base.ui.FragmentBase
import com.seltaro.galbeza.purchases.model.ui.InvoiceUI
import java.io.File

interface PdfFragmentView: FragmentBase {

    val pdfFileName: String?
    val invoice: InvoiceUI?
    fun closePdfViewer()
    fun sharePdf()
    /**
     * Results come back through onRendered, and either count may be null.
     */
    fun renderPdf(file: File, onRendered: (pageCount: Int?, totalImageCount: Int?) -> Unit)
    fun showLoading()
    override fun hideProgress()
    fun updatePageProgress(current: Int?, nbPages: Int?)
    /** Shows the zero-based [page] of the rendered document. */
    fun showPage(page: Int)
}

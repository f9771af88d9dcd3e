package com.seltaro.galbeza.purchases.fragments.pdf

import app.base.ui.FragmentBase
import com.seltaro.galbeza.purchases.model.ui.InvoiceUI
import java.io.File

interface InvoicePdfView: FragmentBase {

    fun getPdfFileName() : String
    fun getInvoice() : InvoiceUI
    fun closePdfViewer()
    fun sharePdf()
    /**
     * onRendered counts are nullable, so callers must cope with a render reporting no totals.
     */
    fun renderPdf(file: File, onRendered: (pageCount: Int?, totalImageCount: Int?) -> Unit)
    fun showLoading()
    fun hideProgress2()
    fun updatePageProgress(current: Int?, nbPages: Int?)
}

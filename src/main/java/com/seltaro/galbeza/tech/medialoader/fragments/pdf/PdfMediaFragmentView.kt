/*
 * Lists what the presenter needs from the PDF screen: its inputs (URL, cookies, name, product),
 * file saving and rendering, progress and loading display, and download state. saveToFile may
 * throw FileNotFoundException or return null, and renderPages reports progress through its
 * callback.
 */
package com.seltaro.galbeza.tech.medialoader.fragments.pdf

import app.base.ui.FragmentBase
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

interface PdfMediaFragmentView : FragmentBase {
    fun getPdfUrl(): String?
    fun getCookies(): String?
    fun shouldCacheFile(): Boolean
    fun getPdfName(): String?

    @Throws(FileNotFoundException::class)
    fun saveToFile(data: InputStream, fileName: String?): File?
    fun onFileReady()
    fun openPdf(file: File)
    fun renderPages(stream: InputStream, completion: (Int, Int) -> Unit)

    fun showPageProgress(current: Int?, nbPages: Int?)

    fun getProductId(): String?
    fun getProductName(): String?
    fun showNoViewerError()

    fun isDownloading(): Boolean
    fun cancelDownload()

    fun showLoading()
    fun hideLoading()
}

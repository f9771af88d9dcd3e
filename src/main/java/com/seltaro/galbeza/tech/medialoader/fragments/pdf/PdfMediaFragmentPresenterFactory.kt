/*
 * Casts a fragment to PdfMediaFragment, which fails on other types, and builds the presenter from
 * a view and repository.
 */
package com.seltaro.galbeza.tech.medialoader.fragments.pdf

import androidx.fragment.app.Fragment
import media.MediaRepository

object PdfMediaFragmentPresenterFactory {
     fun toPdfMediaFragment(fragment: Fragment) = fragment as PdfMediaFragment

     fun createPresenter(view: PdfMediaFragmentView, mediaManager: MediaRepository) = PdfMediaFragmentPresenter(view, mediaManager)
}

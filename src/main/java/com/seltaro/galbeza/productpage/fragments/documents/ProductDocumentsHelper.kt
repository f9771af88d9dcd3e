/*
 * Casts a fragment to the documents fragment, which throws if it is another type, and creates a
 * presenter for a view.
 */
package com.seltaro.galbeza.productpage.fragments.documents

import androidx.fragment.app.Fragment

object ProductDocumentsHelper {
    fun documentsFragment(fragment: Fragment): ProductDocumentsFragment = fragment as ProductDocumentsFragment

    fun createPresenter(view: ProductDocumentsView) = ProductDocumentsPresenter(view)
}

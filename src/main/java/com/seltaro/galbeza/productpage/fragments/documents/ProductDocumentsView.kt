/*
 * View contract whose product ID and name may each be null; navigation and alerts come from
 * FragmentBase.
 */
package com.seltaro.galbeza.productpage.fragments.documents

import app.base.ui.FragmentBase

interface ProductDocumentsView : FragmentBase {
    fun getProductId(): String?

    fun getProductName(): String?
}

/*
 * Defines the contract between the brand page's presenter and BrandFragment. There is one show
 * method per page section, and fragmentUi gives the brand id and label passed in through
 * navigation.
 */
package com.seltaro.galbeza.brandpage.fragments.home

import com.seltaro.galbeza.brandpage.models.CommunicationContent
import com.seltaro.galbeza.brandpage.models.HeaderBrandUi
import com.seltaro.galbeza.brandpage.models.PrensentationBrandUi
import com.seltaro.galbeza.search_commons.models.node.Node
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.ui.ProductListItemModel
import app.base.ui.FragmentBase

interface BrandFragmentView : FragmentBase {

    fun showProductList(data: List<ProductListItemModel>)
    fun showHeader(data: HeaderBrandUi)
    fun showCommunications(data: List<CommunicationContent>)
    fun showProducts(data: List<Product>)
    fun showPresentation(data: PrensentationBrandUi)
    fun showOtherCommunications(data: List<CommunicationContent>)
    fun showNodes(data: List<Node>)
    /**
     * BrandFragment backs this property with its navigation argument, so reading it fails if that
     * argument is missing.
     */
    val fragmentUi: BrandFragmentUi
}

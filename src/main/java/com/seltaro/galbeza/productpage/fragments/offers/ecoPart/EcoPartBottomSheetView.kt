/*
 * Contract the presenter uses to read the EcoPart passed to the sheet.
 */
package com.seltaro.galbeza.productpage.fragments.offers.ecoPart

import app.base.ui.BaseNavigator
import com.seltaro.galbeza.search_commons.models.offers.price.EcoPart

interface EcoPartBottomSheetView : BaseNavigator {
    val ecoPart: EcoPart?
}

/*
 * View contract for the quantity sheet, adding nothing to BaseNavigator.
 */
package com.seltaro.galbeza.productpage.fragments.quantity

import app.base.ui.BaseNavigator

interface QuantitySelectView : BaseNavigator {

}

/*
 * Builds an argument-free navigation action that carries only the Ids.cashierBarcodeAction id,
 * leading to the cashier barcode screen.
 */
package com.seltaro.galbeza.brirotia.fragments.cashier.barcode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.brirotia.di.Ids

class CashierBarcodeDirections {
    companion object {
        fun actionToCashierBarcode(): NavDirections = ActionOnlyNavDirections(Ids.cashierBarcodeAction)
    }
}

package com.seltaro.galbeza.productpage.fragments.calculators

import app.base.ui.BaseNavigator
import com.seltaro.galbeza.tech.environment.model.LinkCalculator
import com.seltaro.galbeza.tech.environment.model.calculator.model.Calculator

/**
 * View contract for CalculationsModalBottomSheet
 */
internal interface CalculationsModalBottomSheetView : BaseNavigator {

    /**
     * Open [Calculator] item
     */
    fun openCalculator(item: Calculator)

    /**
     * @return [LinkCalculator] item from arguments
     */
    val linkCalculator: LinkCalculator?
}

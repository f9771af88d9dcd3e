package calculatorres

import calculatorresources.R

/**
 * Layouts of the toggle view's parts.
 */
object CalculatorLayouts {
    val toggleTab = R.layout.calculator_toggle_tab
}

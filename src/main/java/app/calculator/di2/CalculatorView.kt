package app.calculator.di2

import app.base.ui.ActivityNavigator2

/**
 * View of the calculator host activity: it navigates between the calculator screens.
 */
interface CalculatorView : ActivityNavigator2

package app.calculator.di2

import app.base.ui.ActivityNavigator

/**
 * View of the calculator host activity: it navigates between the calculator screens.
 */
interface CalculatorView : ActivityNavigator

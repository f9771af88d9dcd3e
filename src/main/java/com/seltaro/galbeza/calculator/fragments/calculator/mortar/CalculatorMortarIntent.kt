package com.seltaro.galbeza.calculator.fragments.calculator.mortar

import mvp.BaseView

/**
 * Interface of the calculator mortar screen
 */
interface CalculatorMortarIntent : BaseView

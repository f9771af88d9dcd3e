package com.seltaro.galbeza.calculator.fragments.calculator.pump

import mvp.BaseView

/**
 * View contract of the water pump calculator screen
 */
interface CalculatorWaterPumpView : BaseView

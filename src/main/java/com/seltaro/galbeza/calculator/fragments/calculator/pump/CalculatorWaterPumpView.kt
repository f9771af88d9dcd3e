package com.seltaro.galbeza.calculator.fragments.calculator.pump

import base.BaseView

/**
 * View contract of the water pump calculator screen
 */
interface CalculatorWaterPumpView : BaseView

package com.seltaro.galbeza.calculator.fragments.calculator.wiremesh

import base.BaseView

/**
 * Adds nothing to BaseView. The presenter reads calculatorId through it.
 */
interface CalculatorWireMeshView : BaseView

/*
 * Marks the heater screen's view for its presenter, adding nothing to BaseView.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.heater

import mvp.BaseView

interface CalculatorHeaterView : BaseView

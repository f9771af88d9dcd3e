/*
 * Declares the concrete calculator's view contract, adding nothing beyond BaseView.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.concrete

import mvp.BaseView

interface CalculatorConcreteContract : BaseView

/*
 * Defines the view contract the aerator presenter binds to; it adds no members.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.aerator

import mvp.BaseView

interface CalculatorAeratorView : BaseView

/*
 * Marker view contract the wire mesh presenter is bound to.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.wiremesh

import mvp.BaseView

interface CalculatorWireMeshView : BaseView

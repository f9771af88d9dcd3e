/*
 * Private calculate-click callback whose body does nothing when invoked.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint.components

private val noOpCalculateClick: () -> Unit = {}

/*
 * Private callback that receives a SupportType and ignores it.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint.components

import com.garleno.calculators.features.SupportType

private val noOpSupportTypeChanged: (SupportType) -> Unit = {}

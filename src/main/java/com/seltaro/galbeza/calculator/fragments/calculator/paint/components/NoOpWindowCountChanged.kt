/*
 * Private callback that receives a window count and ignores it.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint.components

private val noOpWindowCountChanged: (Int) -> Unit = {}

/*
 * Private callback that receives a wall height text and ignores it.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.paint.components

private val noOpWallHeightChanged: (String) -> Unit = {}

/*
 * Public callback that receives a blade width text and ignores it.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

val noOpBladeWidthChanged: (String) -> Unit =
	object : (String) -> Unit {
		override fun invoke(it: String) {
		}
	}

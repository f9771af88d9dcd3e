/*
 * Public calculate-click callback whose empty invoke body does nothing.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

val noOpCalculateClick: () -> Unit =
	object : () -> Unit {
		override fun invoke() {
		}
	}

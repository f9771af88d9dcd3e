/*
 * Public reset callback whose empty invoke body does nothing at all.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

val noOpReset: () -> Unit =
	object : () -> Unit {
		override fun invoke() {
		}
	}

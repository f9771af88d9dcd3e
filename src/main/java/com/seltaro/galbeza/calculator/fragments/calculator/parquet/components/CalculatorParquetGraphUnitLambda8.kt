package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

/**
 * Callback with no arguments that does nothing when invoked.
 */
val `CalculatorParquetGraphUnitLambda-8`: () -> Unit =
	object : () -> Unit {
		override fun invoke() {
		}
	}

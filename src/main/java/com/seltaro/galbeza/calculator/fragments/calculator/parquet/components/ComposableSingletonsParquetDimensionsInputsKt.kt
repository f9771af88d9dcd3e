/*
 * Caches one composable lambda that renders ParquetDimensionsInputs with default arguments, so
 * callers can reuse one instance.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Cached composable lambda for the parquet dimensions inputs preview. */
object ComposableSingletonsParquetDimensionsInputsKt {
	@JvmField
	val parquetDimensionsLambda = composableLambdaInstance(-1446118152, false,
		@Composable {
			ParquetDimensionsInputs()
		}) as (Composer, Int) -> Unit
}

/*
 * Caches one composable lambda, made through composableLambdaInstance, that renders
 * WallDimensionsInputs with default arguments and is typed as a function of a Composer and an Int.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Cached composable lambda for the wall dimensions inputs preview. */
object ComposableSingletonsWallDimensionsInputsKt {
	@JvmField
	val wallDimensionsInputsLambda = composableLambdaInstance(-1645095612, false,
		@Composable {
			WallDimensionsInputs()
		},
	) as (Composer, Int) -> Unit
}

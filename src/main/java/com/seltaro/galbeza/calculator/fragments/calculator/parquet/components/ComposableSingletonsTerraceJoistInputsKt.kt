/*
 * Caches one composable lambda, made through composableLambdaInstance, that renders
 * TerraceJoistInputs with default arguments and is typed as a function of a Composer and an Int.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Cached composable lambda for the terrace joist inputs preview. */
object ComposableSingletonsTerraceJoistInputsKt {
	@JvmField
	val terraceJoistInputsLambda = composableLambdaInstance(-459770300, false,
		@Composable {
			TerraceJoistInputs()
		}) as (Composer, Int) -> Unit
}

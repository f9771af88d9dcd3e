/*
 * Caches composable lambdas for the parquet laying type selector: four icon lambdas, and one that
 * renders ParquetLayingTypeSelector with default arguments. Each icon lambda runs with a
 * ColumnScope receiver and loads its painter from IconResources through PainterResources. It
 * passes null as the second argument and a modifier built from Modifier and SpacingScale.dp48.
 * Every lambda is wrapped by composableLambdaInstance with false as its second argument. It is
 * then cast to a function type that adds a Composer and an Int as trailing parameters.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import res.PainterResources
import app.calculator.di.IconResources

/** Cached composable lambdas for the laying type icons and the selector preview. */
object ComposableSingletonsParquetLayingTypeSelectorKt {
	/**
	 * The ColumnScope parameter is not used in the body, but it sets the first parameter type of
	 * the cast below.
	 */
	@JvmField
	val layingTypeIconOneLambda = composableLambdaInstance(1132422158, false,
		@Composable { it: ColumnScope ->
			IconKt.b(
				PainterResources.painterResource(IconResources.layingTypeIconOne),
				null,
				SizeKt.t(Modifier, SpacingScale.dp48)
			)
		}) as (ColumnScope, Composer, Int) -> Unit

	/**
	 * Differs from the first icon lambda only in its integer argument and its painter resource.
	 */
	@JvmField
	val layingTypeIconTwoLambda = composableLambdaInstance(
		-290458491, false,
		@Composable { it: ColumnScope ->
			IconKt.b(
				PainterResources.painterResource(IconResources.layingTypeIconTwo),
				null,
				SizeKt.t(Modifier, SpacingScale.dp48)
			)
		}) as (ColumnScope, Composer, Int) -> Unit

	@JvmField
	val layingTypeIconThreeLambda = composableLambdaInstance(
		1811370054, false,
		@Composable { it: ColumnScope ->
			IconKt.b(
				PainterResources.painterResource(IconResources.layingTypeIconThree),
				null,
				SizeKt.t(Modifier, SpacingScale.dp48)
			)
		}) as (ColumnScope, Composer, Int) -> Unit

	@JvmField
	val layingTypeIconFourLambda = composableLambdaInstance(
		-381768697, false,
		@Composable { it: ColumnScope ->
			IconKt.b(
				PainterResources.painterResource(IconResources.layingTypeIconFour),
				null,
				SizeKt.t(Modifier, SpacingScale.dp48)
			)
		}) as (ColumnScope, Composer, Int) -> Unit

	/**
	 * Takes no receiver, so its cast type has only the Composer and Int parameters.
	 */
	@JvmField
	val layingTypeSelectorLambda = composableLambdaInstance(146828022, false,
		@Composable {
			ParquetLayingTypeSelector()
		}) as (Composer, Int) -> Unit
}

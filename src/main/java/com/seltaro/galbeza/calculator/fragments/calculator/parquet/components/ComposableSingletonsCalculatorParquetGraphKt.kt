package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.DividerKt
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.calculator.fragments.calculator.parquet.CalculatorParquetState
import res.StringResources
import app.calculator.di.ResourceIds

/** Cached composable lambdas used by the parquet graph list and its preview. */
object ComposableSingletonsCalculatorParquetGraphKt {
	/**
	 * Kept as one shared instance so each composition reuses this lambda rather than allocating
	 * it; the integer is its group key and false marks it untracked.
	 */
	@JvmField
	val graphTitleLambda = composableLambdaInstance(
		300471, false,
		@Composable { itemScope: LazyItemScope ->
			Text(
				text = StringResources.stringResource(ResourceIds.graphTitle),
				modifier = itemScope.animateItemPlacement(Modifier.padding(horizontal = SpacingScale.INSTANCE.getDp16())),
				color = ColorPalettes.INSTANCE.neutralPalette().onSurface()
			)
		}) as (LazyItemScope, Composer, Int) -> Unit

	/**
	 * The three divider lambdas have identical bodies but distinct keys, so each list slot keeps
	 * its own group.
	 */
	@JvmField
	val graphFirstDividerLambda = composableLambdaInstance(1232481519, false,
		@Composable { itemScope: LazyItemScope ->
			DividerKt.a(
				itemScope.animateItemPlacement(Modifier),
				color = ColorPalettes.INSTANCE.neutralPalette().outline()
			)
		}) as (LazyItemScope, Composer, Int) -> Unit

	@JvmField
	val graphSecondDividerLambda = composableLambdaInstance(
		-1478519311, false,
		@Composable { itemScope: LazyItemScope ->
			DividerKt.a(
				itemScope.animateItemPlacement(Modifier),
				color = ColorPalettes.INSTANCE.neutralPalette().outline()
			)
		}) as (LazyItemScope, Composer, Int) -> Unit

	/**
	 * Same horizontal padding and colour as the title so both texts align; only the font style
	 * differs.
	 */
	@JvmField
	val graphDescriptionLambda = composableLambdaInstance(
		105447155, false,
		@Composable { itemScope: LazyItemScope ->
			Text(
				text = StringResources.stringResource(ResourceIds.graphDescription),
				modifier = itemScope.animateItemPlacement(Modifier.padding(horizontal = SpacingScale.INSTANCE.getDp16())),
				color = ColorPalettes.INSTANCE.neutralPalette().onSurface(),
				fontStyle = FontStyle.Italic,
			)
		}) as (LazyItemScope, Composer, Int) -> Unit

	@JvmField
	val graphThirdDividerLambda = composableLambdaInstance(
		-1250053260, false,
		@Composable { itemScope: LazyItemScope ->
			DividerKt.a(
				itemScope.animateItemPlacement(Modifier),
				color = ColorPalettes.INSTANCE.neutralPalette().outline()
			)
		}) as (LazyItemScope, Composer, Int) -> Unit

	@JvmField
	val graphPreviewLambda = composableLambdaInstance(
		1015529796, false,
		@Composable {
			// Built from a default CalculatorParquetState, so the preview shows only what the
			// state's default values produce.
			calculatorParquetGraph(CalculatorParquetState())
		}) as (Composer, Int) -> Unit
}

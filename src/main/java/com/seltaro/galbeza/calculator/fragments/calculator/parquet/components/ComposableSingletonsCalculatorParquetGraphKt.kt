/*
 * Holds shared composable lambdas for the items of the parquet graph lazy list: a title, three
 * dividers, an italic description, and a preview that draws the whole graph. Each item lambda has
 * a LazyItemScope receiver, which lets it call animateItemPlacement so the item animates when its
 * position in the list changes. Text and divider colors come from the neutral palette, and both
 * texts get SpacingScale.dp16 of horizontal padding.
 */
package com.seltaro.galbeza.calculator.fragments.calculator.parquet.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.calculator.fragments.calculator.parquet.CalculatorParquetState
import androidx.compose.ui.res.stringResource
import app.calculator.di.ResourceIds

/** Cached composable lambdas used by the parquet graph list and its preview. */
@OptIn(ExperimentalFoundationApi::class)
object ComposableSingletonsCalculatorParquetGraphKt {
	/**
	 * Kept as one shared instance so each composition reuses this lambda rather than allocating
	 * it.
	 */
	val graphTitleLambda: @Composable LazyItemScope.() -> Unit = {
			Text(
				text = stringResource(ResourceIds.graphTitle),
				modifier = Modifier.padding(horizontal = SpacingScale.dp16).animateItemPlacement(),
				color = ColorPalettes.neutralPalette().textColor()
			)
		}

	/**
	 * The three divider lambdas have identical bodies but are separate values, one per list slot.
	 */
	val graphFirstDividerLambda: @Composable LazyItemScope.() -> Unit = {
			Divider(
				modifier = Modifier.animateItemPlacement(),
				color = ColorPalettes.neutralPalette().dividerColor()
			)
		}

	/**
	 * Needs the LazyItemScope receiver for animateItemPlacement, so it can only be emitted from
	 * inside a lazy list item.
	 */
	val graphSecondDividerLambda: @Composable LazyItemScope.() -> Unit = {
			Divider(
				modifier = Modifier.animateItemPlacement(),
				color = ColorPalettes.neutralPalette().dividerColor()
			)
		}

	/**
	 * Uses the same padding and text color as the title and adds italics. stringResource resolves
	 * the text on each composition, so it follows the current configuration.
	 */
	val graphDescriptionLambda: @Composable LazyItemScope.() -> Unit = {
			Text(
				text = stringResource(ResourceIds.graphDescription),
				modifier = Modifier.padding(horizontal = SpacingScale.dp16).animateItemPlacement(),
				color = ColorPalettes.neutralPalette().textColor(),
				fontStyle = FontStyle.Italic,
			)
		}

	/**
	 * Same body as the other dividers; what sets it apart is where the list places it.
	 */
	val graphThirdDividerLambda: @Composable LazyItemScope.() -> Unit = {
			Divider(
				modifier = Modifier.animateItemPlacement(),
				color = ColorPalettes.neutralPalette().dividerColor()
			)
		}

	/**
	 * Has no LazyItemScope receiver because it draws the whole graph from a CalculatorParquetState
	 * built with all constructor defaults.
	 */
	val graphPreviewLambda: @Composable () -> Unit = {
			CalculatorParquetGraph(CalculatorParquetState())
		}
}

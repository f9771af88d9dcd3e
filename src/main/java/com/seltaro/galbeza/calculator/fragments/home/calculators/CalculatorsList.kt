/*
 * Shows a two-column grid of calculator tiles, one for each string in the list given to it, and
 * reports the tapped string through a callback. Each tile pairs a circular green icon with a
 * label, and both are looked up from that same string. CalculatorIcon matches the string against
 * fixed names and draws either a design-system catalog icon or a drawable resource. A name it does
 * not know gets no icon at all. The preview feeds in every name that CalculatorIcon handles.
 */
package com.seltaro.galbeza.calculator.fragments.home.calculators

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import app.calculator.di.IconResources
import labels.CalculatorLabels

@Composable
fun CalculatorsList(
	items: List<String> = emptyList(),
	onCalculatorClicked: (String) -> Unit = {}
) {
	// Read once here and shared by every tile's label lookup below.
	val context = LocalContext.current
	// With two fixed columns, the eleven preview items fill six rows, and the last row holds a
	// single tile.
	LazyVerticalGrid(
		columns = GridCells.Fixed(2),
		contentPadding = PaddingValues(SpacingScale.dp16),
		verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
		horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp16)
	) {
		// The modifier order matters: the border is drawn outside the clip, so the outline stays
		// visible. Clipping before clickable keeps the ripple inside the rounded corners. Padding
		// comes last, so the whole padded tile, and not just its content, reacts to taps.
		items(items) { item ->
			Column(
				modifier = Modifier
					.border(
						width = BorderWidths.dp1,
						color = ColorPalettes.neutralPalette().border,
						shape = RoundedCornerShape(CompactSpacings.dp6)
					)
					.clip(RoundedCornerShape(CompactSpacings.dp6))
					.clickable(onClick = { onCalculatorClicked(item) })
					.padding(SpacingScale.dp16),
				horizontalAlignment = Alignment.CenterHorizontally,
				verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8, Alignment.CenterVertically)
			) {
				// The same string drives the icon, the label and the click callback, so they must
				// all agree on the exact spelling.
				CalculatorIcon(calculatorType = item)
				// The label comes from CalculatorLabels, using the context captured above rather
				// than the raw item string.
				Text(
					text = CalculatorLabels.label(context, item),
					color = ColorPalettes.neutralPalette().content,
					fontSize = FontSizes.body,
					fontWeight = FontWeight.SemiBold
				)
			}
		}
	}
}

@Composable
fun CalculatorIcon(modifier: Modifier = Modifier, calculatorType: String?) {
	// The secondary shade fills the circle behind the icon, and the primary shade tints the glyph
	// itself.
	val greenPrimary = ColorPalettes.greenPalette().primary
	val greenSecondary = ColorPalettes.greenPalette().secondary

	// Background comes before padding, so the circle extends 8 dp beyond the glyph on every side.
	val iconModifier: Modifier = Modifier
		.background(color = greenSecondary, shape = CircleShape)
		.padding(SpacingScale.dp8)
	// Drawable-resource icons are additionally constrained to a fixed size
	val resourceModifier: Modifier = iconModifier.size(SpacingScale.iconSize)

	// Matching is exact and case-sensitive. A null or unmatched name falls through to the empty
	// branch, so the tile shows only its label. Catalog icons keep their own size, while drawable
	// resources are forced to iconSize.
	when(calculatorType) {
		"Paint" -> Icon(
			painter = IconCatalog.variousPaintcanIcon().getPainter(),
			contentDescription = null,
			modifier = iconModifier,
			tint = greenPrimary
		)
		"Wallpaper" -> Icon(
			painter = painterResource(IconResources.wallpaper),
			contentDescription = null,
			modifier = resourceModifier,
			tint = greenPrimary
		)
		"Concrete" -> Icon(
			painter = painterResource(IconResources.concrete),
			contentDescription = null,
			modifier = resourceModifier,
			tint = greenPrimary
		)
		"Mortar" -> Icon(
			painter = IconCatalog.mortarIcon().getPainter(),
			contentDescription = null,
			modifier = iconModifier,
			tint = greenPrimary
		)
		"Heater" -> Icon(
			painter = IconCatalog.universeHeaterIcon().getIcon(),
			contentDescription = null,
			modifier = iconModifier,
			tint = greenPrimary
		)
		"Airflow" -> Icon(
			painter = IconCatalog.variousBlowerIcon().getPainter(),
			contentDescription = null,
			modifier = iconModifier,
			tint = greenPrimary
		)
		"Floor" -> Icon(
			painter = painterResource(IconResources.floor),
			contentDescription = null,
			modifier = resourceModifier,
			tint = greenPrimary
		)
		"Tiles" -> Icon(
			painter = IconCatalog.universeFloorIcon().getIcon(),
			contentDescription = null,
			modifier = iconModifier,
			tint = greenPrimary
		)
		"Terrace" -> Icon(
			painter = IconCatalog.universeTerraceIcon().getPainter(),
			contentDescription = null,
			modifier = iconModifier,
			tint = greenPrimary
		)
		"Wirefence" -> Icon(
			painter = painterResource(IconResources.wirefence),
			contentDescription = null,
			modifier = resourceModifier,
			tint = greenPrimary
		)
		"Waterpump" -> Icon(
			painter = IconCatalog.waterpumpIcon().getPainter(),
			contentDescription = null,
			modifier = iconModifier,
			tint = greenPrimary
		)
		else -> {}
	}
}


/**
 * Every name in this list matches a branch in CalculatorIcon, so each tile shows an icon.
 */
@Composable
@Preview(showBackground = true)
fun CalculatorsListPreview() {
	CalculatorsList(
		items = listOf("Paint",
			"Wallpaper",
			"Concrete",
			"Mortar",
			"Heater",
			"Airflow",
			"Floor",
			"Tiles",
			"Terrace",
			"Wirefence",
			"Waterpump")
	)
}

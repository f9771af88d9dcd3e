/*
 * Shows a closable bottom sheet for choosing a product quantity, with both its title and its
 * selector chosen by QuantitySelectorType. Dismissing the sheet reports Cancelled, and confirming
 * in any selector reports Success with the confirmed value, both through the same onClose
 * callback. Three previews render one variant each inside LMTheme.
 */
package com.seltaro.galbeza.productpage.fragments.quantity.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.garleno.designsystem.cma.compose.CmaClosableBottomSheet
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.productpage.fragments.quantity.QuantitySelectorResult
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import com.seltaro.galbeza.search_commons.models.offers.quantity.QuantitySelectorType
import app.di.StringResources

/**
 * The caller tells dismissal from confirmation only by the QuantitySelectorResult subtype passed
 * to onClose.
 */
@Composable
fun QuantitySelectBottomSheetGraph(
    type: QuantitySelectorType,
    argsQuantity: Int,
    surfaceMultiplier: Double?,
    unit: String,
    minimalQuantity: Int,
    pricing: Pricing?,
    onClose: (QuantitySelectorResult) -> Unit
) {
    val title: String = when (type) {
        QuantitySelectorType.STANDARD -> stringResource(StringResources.standard_selector_title)
        QuantitySelectorType.DOUBLE -> stringResource(StringResources.double_selector_title)
        // Only the floor title is formatted with an argument, so unit (for example "m²") is
        // inserted into that string; the other two titles ignore it.
        QuantitySelectorType.FLOOR -> stringResource(StringResources.floor_selector_title, unit)
    }
    CmaClosableBottomSheet(
        title = title,
        TextAlign.Start,
        onClose = { onClose(QuantitySelectorResult.Cancelled) },
    ) {
        // The selector matching type is added as the single item of the sheet's content.
        item {
            when (type) {
                QuantitySelectorType.STANDARD ->
                    QuantitySelectStandardSelector(
                        argsQuantity,
                        minimalQuantity,
                        onConfirm = { onClose(QuantitySelectorResult.Success(it)) }
                    )

                // A null surfaceMultiplier falls back to 1.0, so with argsQuantity 1 the double
                // selector still gets a usable multiplier rather than null.
                QuantitySelectorType.DOUBLE ->
                    QuantitySelectDoubleSelector(
                        argsQuantity,
                        minimalQuantity,
                        surfaceMultiplier = surfaceMultiplier ?: 1.0,
                        unit = unit,
                        onConfirm = { onClose(QuantitySelectorResult.Success(it)) }
                    )

                // Pricing is passed to the floor selector only, and it may be null, as in the
                // previews.
                QuantitySelectorType.FLOOR ->
                    QuantitySelectFloorSelector(
                        argsQuantity,
                        minimalQuantity,
                        unit,
                        pricing = pricing,
                        onConfirm = { onClose(QuantitySelectorResult.Success(it)) }
                    )
            }
        }
    }
}

/**
 * The double variant is previewed with multiplier 2.0 and unit "m²".
 */
@Composable
@Preview
private fun QuantitySelectBottomSheetGraphDoubleSelectorPreview() =
    LMTheme {
        QuantitySelectBottomSheetGraph(
            type = QuantitySelectorType.DOUBLE,
            argsQuantity = 1,
            surfaceMultiplier = 2.0,
            unit = "m²",
            minimalQuantity = 1,
            pricing = null,
            onClose = {}
        )
    }

/**
 * The floor variant is previewed with a null surfaceMultiplier, which the floor branch never
 * reads.
 */
@Composable
@Preview
private fun QuantitySelectBottomSheetGraphFloorSelectorPreview() = LMTheme {
    QuantitySelectBottomSheetGraph(
        type = QuantitySelectorType.FLOOR,
        argsQuantity = 1,
        surfaceMultiplier = null,
        unit = "m²",
        minimalQuantity = 1,
        pricing = null,
        onClose = {}
    )
}

/**
 * The standard variant is previewed with an empty unit, which neither the standard title nor its
 * selector uses.
 */
@Composable
@Preview
private fun QuantitySelectBottomSheetGraphStandardSelectorPreview() = LMTheme {
    QuantitySelectBottomSheetGraph(
        type = QuantitySelectorType.STANDARD,
        argsQuantity = 1,
        surfaceMultiplier = null,
        unit = "",
        minimalQuantity = 1,
        pricing = null,
        onClose = {}
    )
}

/*
 * Gathers ready-made composable lambdas that render CmaProductCommandComponent in fixed
 * configurations. The first seven use one parameter set (state, brand, onClick and an empty icon),
 * and each pins one CmaCWCComponentState and PalMeasureBrand pair. The rest use a second set built
 * on mainActionState, selectorState, onClickAdd, onClickValidate and optional flags, and take
 * their icon from the shared icon lambda: rowLambda lays three of these side by side and
 * allVariantsColumn stacks fifteen. Every callback passed is an empty lambda, so rendering these
 * changes no state.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * Public, unlike the internal holders elsewhere in this package, so code outside the module can
 * reference these lambdas; as with any Kotlin object, each val is built once, when the object is
 * first accessed.
 */
object CmaProductCommandComponentComposables {

    /**
     * Unavailable CWC case; icon = {} is an empty composable, so this lambda draws nothing into
     * the icon slot, and both label strings are fixed placeholders.
     */
    val unavailableCwc: @Composable () -> Unit =
        @Composable {
            CmaProductCommandComponent(
                icon = {},
                label = "label",
                secondaryLabel = "Secondary label",
                state = CmaCWCComponentState.UNAVAILABLE,
                brand = PalMeasureBrand.CWC,
                onClick = {},
            )
        }

    /**
     * Same call shape as unavailableCwc; only the state and brand arguments change from one lambda to the
     * next.
     */
    val availableClub: @Composable () -> Unit =
        @Composable {
            CmaProductCommandComponent(
                icon = {},
                label = "label",
                secondaryLabel = "Secondary label",
                state = CmaCWCComponentState.AVAILABLE,
                brand = PalMeasureBrand.CLUB,
                onClick = {},
            )
        }

    /**
     * Loading case with MLM; the next lambda keeps MLM and switches to DISABLED.
     */
    val loadingMlm: @Composable () -> Unit =
        @Composable {
            CmaProductCommandComponent(
                icon = {},
                label = "label",
                secondaryLabel = "Secondary label",
                state = CmaCWCComponentState.LOADING,
                brand = PalMeasureBrand.MLM,
                onClick = {},
            )
        }

    val disabledMlm: @Composable () -> Unit =
        @Composable {
            CmaProductCommandComponent(
                icon = {},
                label = "label",
                secondaryLabel = "Secondary label",
                state = CmaCWCComponentState.DISABLED,
                brand = PalMeasureBrand.MLM,
                onClick = {},
            )
        }

    /**
     * ENTREPRO appears only here in this file, paired with the FILLED state.
     */
    val filledEntrepro: @Composable () -> Unit =
        @Composable {
            CmaProductCommandComponent(
                icon = {},
                label = "label",
                secondaryLabel = "Secondary label",
                state = CmaCWCComponentState.FILLED,
                brand = PalMeasureBrand.ENTREPRO,
                onClick = {},
            )
        }

    /**
     * PRODUCT_NOT_FOUND with CWC; rowLambda shows the same state through the second parameter set.
     */
    val productNotFoundCwc: @Composable () -> Unit =
        @Composable {
            CmaProductCommandComponent(
                icon = {},
                label = "label",
                secondaryLabel = "Secondary label",
                state = CmaCWCComponentState.PRODUCT_NOT_FOUND,
                brand = PalMeasureBrand.CWC,
                onClick = {},
            )
        }

    /**
     * Passes exactly the same arguments as disabledMlm, so the two lambdas render the same
     * configuration.
     */
    val secondDisabledMlm: @Composable () -> Unit =
        @Composable {
            CmaProductCommandComponent(
                icon = {},
                label = "label",
                secondaryLabel = "Secondary label",
                state = CmaCWCComponentState.DISABLED,
                brand = PalMeasureBrand.MLM,
                onClick = {},
            )
        }

    /**
     * Material3 Icon whose painter comes from IconCatalog and whose tint is the neutral palette's
     * primary colour; a null contentDescription keeps it out of accessibility announcements.
     * rowLambda and allVariantsColumn read this property when they compose, so changing it changes
     * every item that passes icon = icon.
     */
    val icon: @Composable () -> Unit =
        @Composable {
                Icon(
                    painter = IconCatalog.productBasketAddIcon().getPainter(),
                    contentDescription = null,
                    tint = ColorPalettes.neutralPalette().primary,
                )
        }

    /**
     * Needs a RowScope receiver because its children use Modifier.weight, which exists only inside
     * a Row or Column scope. Three weights of 1f split the row's width equally: in a 300dp row
     * each item gets 100dp. Call it only from a Row's content lambda.
     */
    val rowLambda: @Composable RowScope.() -> Unit =
        @Composable {
                // Hidden selector with no onClickAdd, so only validate is wired; secondaryLabel =
                // null shows that this label is optional in the second parameter set.
                CmaProductCommandComponent(
                    modifier = Modifier.weight(1f),
                    icon = icon,
                    label = "Label",
                    secondaryLabel = null,
                    mainActionState = CmaCWCComponentState.AVAILABLE,
                    brand = PalMeasureBrand.CWC,
                    selectorState = SelectorState.Hidden,
                    onClickValidate = { },
                )

                // The one row item with a Visible(1) selector, and the only one in the row given
                // onClickAdd.
                CmaProductCommandComponent(
                    modifier = Modifier.weight(1f),
                    icon = icon,
                    label = "Label",
                    secondaryLabel = null,
                    mainActionState = CmaCWCComponentState.AVAILABLE,
                    brand = PalMeasureBrand.CWC,
                    selectorState = SelectorState.Visible(1),
                    onClickAdd = { },
                    onClickValidate = { },
                )

                // Same shape as the first row item, but with PRODUCT_NOT_FOUND as the main action
                // state.
                CmaProductCommandComponent(
                    modifier = Modifier.weight(1f),
                    icon = icon,
                    label = "Label",
                    secondaryLabel = null,
                    mainActionState = CmaCWCComponentState.PRODUCT_NOT_FOUND,
                    brand = PalMeasureBrand.CWC,
                    selectorState = SelectorState.Hidden,
                    onClickValidate = { },
                )
        }

    /**
     * Full-width Column of fifteen variants. Arrangement.spacedBy puts SpacingScale.dp16 only
     * between neighbours, so fifteen items get fourteen gaps and no margin above the first or
     * below the last. Items vary one or two arguments at a time against the AVAILABLE,
     * Hidden-selector pattern.
     */
    val allVariantsColumn: @Composable () -> Unit =
        @Composable {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
            ) {
                // Reference item: CWC, a Visible(1) selector and no additionalMessage; the next
                // item switches to MLM and adds the message.
                CmaProductCommandComponent(
                    icon = icon,
                    label = "Label",
                    secondaryLabel = "Secondary",
                    mainActionState = CmaCWCComponentState.AVAILABLE,
                    brand = PalMeasureBrand.CWC,
                    selectorState = SelectorState.Visible(1),
                    onClickAdd = { },
                    onClickValidate = { },
                )

                CmaProductCommandComponent(
                    icon = icon,
                    label = "Label",
                    secondaryLabel = "Secondary",
                    mainActionState = CmaCWCComponentState.AVAILABLE,
                    additionalMessage = "Additional message",
                    brand = PalMeasureBrand.MLM,
                    selectorState = SelectorState.Visible(1),
                    onClickAdd = { },
                    onClickValidate = { },
                )

                // CLUB with a Hidden selector; the next item is identical except that it drops
                // onClickValidate.
                CmaProductCommandComponent(
                    icon = icon,
                    label = "Label",
                    secondaryLabel = "Secondary",
                    mainActionState = CmaCWCComponentState.AVAILABLE,
                    additionalMessage = "Additional message",
                    brand = PalMeasureBrand.CLUB,
                    selectorState = SelectorState.Hidden,
                    onClickAdd = {},
                    onClickValidate = { },
                )

                // Leaves out onClickValidate, so the CmaProductCommandComponent declaration this
                // call resolves to must let that argument be omitted.
                CmaProductCommandComponent(
                    icon = icon,
                    label = "Label",
                    secondaryLabel = "Secondary",
                    mainActionState = CmaCWCComponentState.AVAILABLE,
                    additionalMessage = "Additional message",
                    brand = PalMeasureBrand.CLUB,
                    selectorState = SelectorState.Hidden,
                    onClickAdd = {},
                )

                // Same as the CLUB Hidden item two above, with brand CWC instead.
                CmaProductCommandComponent(
                    icon = icon,
                    label = "Label",
                    secondaryLabel = "Secondary",
                    mainActionState = CmaCWCComponentState.AVAILABLE,
                    additionalMessage = "Additional message",
                    brand = PalMeasureBrand.CWC,
                    selectorState = SelectorState.Hidden,
                    onClickAdd = { },
                    onClickValidate = { },
                )

                // isFavorite = true on MLM; the CWC item two further down sets the same flag.
                CmaProductCommandComponent(
                    icon = icon,
                    label = "Label",
                    secondaryLabel = "Secondary",
                    mainActionState = CmaCWCComponentState.AVAILABLE,
                    brand = PalMeasureBrand.MLM,
                    isFavorite = true,
                    selectorState = SelectorState.Hidden,
                    onClickAdd = {},
                    onClickValidate = { },
                )

                // The only item that sets isMagic, here on CLUB.
                CmaProductCommandComponent(
                    icon = icon,
                    label = "Label",
                    secondaryLabel = "Secondary",
                    mainActionState = CmaCWCComponentState.AVAILABLE,
                    brand = PalMeasureBrand.CLUB,
                    isMagic = true,
                    selectorState = SelectorState.Hidden,
                    onClickAdd = {},
                    onClickValidate = { },
                )

                CmaProductCommandComponent(
                    icon = icon,
                    label = "Label",
                    secondaryLabel = "Secondary",
                    mainActionState = CmaCWCComponentState.AVAILABLE,
                    brand = PalMeasureBrand.CWC,
                    isFavorite = true,
                    selectorState = SelectorState.Hidden,
                    onClickAdd = {},
                    onClickValidate = { },
                )

                // FILLED main action state on MLM with a Hidden selector.
                CmaProductCommandComponent(
                    icon = icon,
                    label = "Label",
                    secondaryLabel = "Secondary",
                    mainActionState = CmaCWCComponentState.FILLED,
                    brand = PalMeasureBrand.MLM,
                    selectorState = SelectorState.Hidden,
                    onClickAdd = {},
                    onClickValidate = { },
                )

                // The main action stays AVAILABLE while the selector is Disabled, the only
                // Disabled selector in this file.
                CmaProductCommandComponent(
                    icon = icon,
                    label = "Label",
                    secondaryLabel = "Secondary",
                    mainActionState = CmaCWCComponentState.AVAILABLE,
                    brand = PalMeasureBrand.MLM,
                    selectorState = SelectorState.Disabled,
                    onClickAdd = {},
                    onClickValidate = { },
                )

                // LOADING main action on CLUB.
                CmaProductCommandComponent(
                    icon = icon,
                    label = "Label",
                    secondaryLabel = "Secondary",
                    mainActionState = CmaCWCComponentState.LOADING,
                    brand = PalMeasureBrand.CLUB,
                    selectorState = SelectorState.Hidden,
                    onClickAdd = {},
                    onClickValidate = { },
                )

                // DISABLED main action, as opposed to the Disabled selector two items above.
                CmaProductCommandComponent(
                    icon = icon,
                    label = "Label",
                    secondaryLabel = "Secondary",
                    mainActionState = CmaCWCComponentState.DISABLED,
                    brand = PalMeasureBrand.MLM,
                    selectorState = SelectorState.Hidden,
                    onClickAdd = {},
                    onClickValidate = { },
                )

                // mainActionState = null, so that parameter is nullable, and this item shows the
                // component with no main action state.
                CmaProductCommandComponent(
                    icon = icon,
                    label = "Label",
                    secondaryLabel = "Secondary",
                    mainActionState = null,
                    brand = PalMeasureBrand.MLM,
                    selectorState = SelectorState.Hidden,
                    onClickAdd = {},
                    onClickValidate = { },
                )

                // Passes neither onClickAdd nor onClickValidate, so both must be omittable in the
                // declaration this call resolves to.
                CmaProductCommandComponent(
                    icon = icon,
                    label = "Label",
                    secondaryLabel = "Secondary",
                    mainActionState = CmaCWCComponentState.AVAILABLE,
                    brand = PalMeasureBrand.MLM,
                    selectorState = SelectorState.Hidden,
                )

                // icon = null, unlike the empty lambda used in the first parameter set, so the
                // icon parameter here is nullable.
                CmaProductCommandComponent(
                    icon = null,
                    label = "Label",
                    secondaryLabel = "Secondary",
                    mainActionState = CmaCWCComponentState.AVAILABLE,
                    brand = PalMeasureBrand.MLM,
                    selectorState = SelectorState.Hidden,
                    onClickAdd = {},
                    onClickValidate = { },
                )
            }
        }
}

/*
 * Renders the product characteristics page inside a titled scaffold whose back button calls the
 * caller's callback. Content appears only for the loaded state. The lazy list then adds a fixed
 * sequence of sections: pictograms, the F-gas notice, the description, the default
 * characteristics, the guarantee text, selective sorting and the environmental chapter. Each
 * section except the guarantee text is added only when its data is present. The caller's
 * notification callback is passed straight through to the notice's action button.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import cloud.talrarix.designsystem.compose.theme.ADSTypography
import com.garleno.designsystem.cma.compose.CmaDivider
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.compose.CmaNotificationAction
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import com.seltaro.galbeza.productpage.fragments.characteristics.screen.ProductCharacteristicsState
import com.seltaro.galbeza.productpage.fragments.characteristics.screen.ProductCharacteristicsStateLoaded
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank

import app.di.StringResources

/**
 * The screen holds no state of its own, so its output depends only on the given state and the two
 * callbacks.
 */
@Composable
internal fun ProductCharacteristicsScreen(
    state: ProductCharacteristicsState,
    onBackClick: () -> Unit,
    notificationActionClick: () -> Unit
) {
    rememberCoroutineScope()
    BaseScaffold(
        title = stringResource(StringResources.productCharacteristicsTitle),
        onBackClick = onBackClick,
    ) {
        // For any other state, the scaffold shows only its title and back action, with an empty
        // body.
        if (state is ProductCharacteristicsStateLoaded) {
            // Items are 32 apart, with 16 of padding above the first item and below the last.
            LazyColumn(
                contentPadding = PaddingValues(vertical = SpacingScale.dp16),
                verticalArrangement = Arrangement.spacedBy(SpacingScale.dp32)
            ) {
                // The pictogram item is skipped when the list is empty, so no spacing gap is left
                // for it.
                if (state.pictos.isNotEmpty()) {
                    item {
                        ProductCharacteristicsPicto(state = state)
                    }
                }

                // An information notice with an outlined action button, shown only for F-gas
                // products.
                if (state.isFgas) {
                    item {
                        CmaNotificationOfType(
                            modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                            type = CmaNotificationType.Information,
                            title = stringResource(StringResources.productCharacteristicsNotificationTitle),
                            message = stringResource(StringResources.productCharacteristicsNotificationDescription),
                            action = CmaNotificationAction(
                                textAction = stringResource(StringResources.productCharacteristicsNotificationAction),
                                buttonType = ButtonType.Outlined,
                                actionClick = notificationActionClick
                            ),
                        )
                    }
                }

                // A null, empty or whitespace-only description adds no item. The orEmpty below
                // only satisfies the nullable type after this check.
                if (state.description.isNotNullOrBlank()) {
                    item {
                        ProductCharacteristicsDescription(description = state.description.orEmpty())
                    }
                }

                // The !! on the next line relies on this null check, made through a custom
                // extension.
                if (state.defaultCharacteristics.isNotNull()) {
                    item {
                        ProductCharacteristicsList(characteristicChapter = state.defaultCharacteristics!!)
                    }
                }

                // For a loaded state, this guarantee text is always present, resolved from the
                // resource id the state carries.
                item {
                    Text(
                        text = stringResource(state.guarantyResId),
                        modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                        style = ADSTypography.typography.body,
                    )
                }

                if (state.selectiveSorting.isNotEmpty()) {
                    item {
                        SelectiveSortingList(selectiveSorting = state.selectiveSorting)
                    }
                }

                // The divider and the chapter are two separate items, so the list's 32 spacing
                // also separates them. The !! uses inside rely on this check.
                if (state.environmentalCharacteristics.isNotNull()) {
                    item {
                        Divider()
                    }
                    item {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The chapter's own name serves as the heading, in title style, 16
                            // above its list.
                            Text(
                                text = state.environmentalCharacteristics!!.name,
                                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                                style = ADSTypography.typography.title,
                            )
                            ProductCharacteristicsList(characteristicChapter = state.environmentalCharacteristics!!)
                        }
                    }
                }


            }
        }
    }
}

/**
 * Adds one full-width list item holding a divider in the neutral palette's color12.
 */
private fun LazyListScope.divider() {
    item {
        CmaDivider(
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalettes.neutralPalette().color12
        )
    }
}

/*
 * Renders AvailabilityItem with a header section, three store rows, two note messages and two
 * buttons, wrapped in a composable lambda. The header icon comes from IconCatalog, and the title
 * and secondary label come from string resources, so the lambda has to run inside a composition.
 * The other texts are literal strings, and both button callbacks do nothing.
 */
package com.seltaro.galbeza.productpage.compose.delivery

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import com.garleno.designsystem.cma.specificcomponents.models.CmaCardBadgeState
import app.di.StringResources

/**
 * Holds the lambda as a property so a preview or another composable can invoke it directly.
 */
object AvailabilityItemPreviews {

    /**
     * The entries cover the SUCCESS, WARNING and DANGER badge states in that order, and the first
     * has a null suffix, so one call shows a row without trailing text. stockCount is passed as an
     * already formatted string.
     */
    val availabilityItemPreview: @Composable () -> Unit = {
        val section = AvailabilitySection(
            painter = IconCatalog.storeStorelmIcon().getIcon(),
            title = stringResource(StringResources.availabilityTitle),
        )
        val entries = listOf(
            AvailabilityEntry(
                state = CmaCardBadgeState.SUCCESS,
                title = "Villeneuve d’Ascq - Lille",
                description = "Disponible en quantité chantier",
                suffix = null,
            ),
            AvailabilityEntry(
                state = CmaCardBadgeState.WARNING,
                title = "Lesquin - Lille",
                description = "0 Stock",
                suffix = "3 km",
            ),
            AvailabilityEntry(
                state = CmaCardBadgeState.DANGER,
                title = "Wattignies - Lille",
                description = "Indisponible",
                suffix = "Gratuit",
            ),
        )
        val messages = listOf(
            "Cet article est vendu uniquement en magasin.",
            "Rendez-vous dans votre MAISON EXEMPLE préféré pour connaître sa disponibilité.",
        )
        val primaryButton = AvailabilityButtonParam(
            title = "Changer de magasin",
            onClick = {},
        )
        val secondaryButton = AvailabilityButtonParam(
            title = stringResource(StringResources.secondaryActionLabel),
            onClick = {},
        )
        AvailabilityItem(
            section = section,
            stockCount = "188 restants",
            entries = entries,
            noteMessages = messages,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
        )
    }
}

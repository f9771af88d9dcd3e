package com.seltaro.galbeza.user.utils.adapters.dynamic.ui

import resources.DrawableResources

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.store.dynamicLink.Info
import com.seltaro.galbeza.tech.core.model.Navigation
import com.seltaro.galbeza.tech.core.model.NavigationType
import com.seltaro.galbeza.user.utils.adapters.dynamic.ui.model.CardData

/**
 * Regroupe les fonctions composables de la vue dynamique (DynamicCardView).
 */
object ComposableSingletons {
    /**
     * Définit le contenu composable principal de la DynamicCardView, avec trois cartes.
     * Ce contenu est encapsulé dans [BaseScaffold] via [scaffoldedCardGridPreview].
     */
    val cardGridPreviewContent: @Composable ((PaddingValues) -> Unit) = {
        DynamicCardGridView(
            modifier = Modifier.fillMaxWidth(),
            list = listOf(
                CardData(
                    DrawableResources.iconOrders,
                    "Commandes",
                    Navigation(type=NavigationType.CALCULATOR_PAGE),
                    3,
                    "petit test",
                    false,
                    Info("En cours","information"),
                    ""
                ),
                CardData(
                    DrawableResources.iconFavorites,
                    "Favoris",
                    Navigation(type=NavigationType.CALCULATOR_PAGE),
                    0,
                    null,
                    true,
                    Info("Annulé","warning"),
                    ""
                ),
                CardData(
                    DrawableResources.iconCalculator,
                    "Calculatrice",
                    Navigation(type=NavigationType.CALCULATOR_PAGE),
                    0,
                    "test",
                    false,
                    Info("test","success"),
                    ""
                )
            ),
            onClick = { _ -> }
        )
    }

    /**
     * Enveloppe le contenu principal dans un BaseScaffold.
     */
    val scaffoldedCardGridPreview: @Composable (() -> Unit) = {
        BaseScaffold {
            // BaseScaffold hands its content a PaddingValues, and cardGridPreviewContent is typed to
            // accept exactly that, so the value is passed straight through. Whatever the scaffold
            // supplies reaches the card grid only through this call. The grid itself always
            // receives the same three hard-coded cards, each opening the calculator page, and
            // clicks are ignored.
            cardGridPreviewContent(it)
        }
    }
}

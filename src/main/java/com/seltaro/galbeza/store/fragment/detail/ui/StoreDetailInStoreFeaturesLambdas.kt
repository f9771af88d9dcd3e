/*
 * Provides a composable that fills StoreDetailInStoreFeatures with fixed sample content: a long
 * title and six feature blocks with French titles and descriptions. Nothing in it reads a Store,
 * so the content is the same wherever the lambda is used.
 */
package com.seltaro.galbeza.store.fragment.detail.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.seltaro.galbeza.designsytem.InStoreBlockItem
import com.seltaro.galbeza.designsytem.extensions.findDrawableId

/**
 * Each icon is looked up by name with findDrawableId and the current LocalContext while composing.
 * Four of the six blocks reuse the same loyalty-card drawable name. Every onClick is empty, so
 * tapping a block does nothing. Changing this content means editing the list directly, since the
 * lambda takes no parameters.
 */
val featuresLambda: @Composable () -> Unit = {
    StoreDetailInStoreFeatures(
        title = "This title is very long to test behavior and make sure it's ok",
        inStoreFeaturesList = listOf(
            InStoreBlockItem(
                title = "Localiser un produit",
                description = "Trouvez facilement votre produit en rayon de votre magasin.",
                icon = "user-card-loyaltycard-32px".findDrawableId(LocalContext.current),
                onClick = {}
            ),
            InStoreBlockItem(
                title = "Tout savoir sur un produit",
                description = "Obtenez les informations sur un produit en scannant l’étiquette.",
                icon = "product-promise-scan-32px".findDrawableId(LocalContext.current),
                onClick = {}
            ),
            InStoreBlockItem(
                title = "Rapid’Scan",
                description = "Gagnez du temps en magasin en payant vos produits depuis votre smartphone ou en caisse rapide.",
                icon = "user-card-loyaltycard-32px".findDrawableId(LocalContext.current),
                onClick = {}
            ),
            InStoreBlockItem(
                title = "Accéder à ma fidélité",
                description = "Obtenez des remises en présentant votre carte de fidélité lors de vos achats.",
                icon = "user-card-loyaltycard-32px".findDrawableId(LocalContext.current),
                onClick = {}
            ),
            InStoreBlockItem(
                title = "Discuter avec un expert",
                description = "Obtenez des conseils personnalisés de nos expert pour toutes questions ou besoin.",
                icon = "user-card-loyaltycard-32px".findDrawableId(LocalContext.current),
                onClick = {}
            ),
            InStoreBlockItem(
                title = "Calculer mes quantités",
                description = "Peinture, papier peint, béton, .... Obtenez rapidement les quantités nécessaires pour vos travaux et plus si nécessaire.",
                icon = "service-tools-calculator-32px".findDrawableId(LocalContext.current),
                onClick = {}
            )
        )
    )
}

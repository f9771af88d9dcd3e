/*
 * Models the kinds of entry the product page can show as a sealed hierarchy, so a when over
 * PdpComponent must cover every subtype or use else. Document, TakeBack, ScoreCard and
 * Characteristics fill in a default title id from StringResources, and three of these also take a
 * default icon from IconCatalog; the defaults are evaluated again on each construction.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.component

import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.MediaDocumentIcon
import cloud.talrarix.designsystem.compose.theme.NavigationDisplayProductNumberIcon
import cloud.talrarix.designsystem.compose.theme.ProductPromiseCirculareconomyIcon
import com.seltaro.galbeza.productpage.widgets.models.ProductDescriptionUi
import app.di.StringResources

sealed class PdpComponent {
    /**
     * A single shared instance with no data or callback, so equality here is identity.
     */
    object EmptyComponent :
        PdpComponent()

    /**
     * Data-class equality includes onClick, so two instances are equal only when they hold the
     * same function object.
     */
    data class PresentationComponent(
        val onClick: () -> Unit
    ) : PdpComponent()

    data class DocumentComponent(
        val titleId: Int = StringResources.documentTitle,
        val icon: MediaDocumentIcon = IconCatalog.mediaDocumentIcon(),
        val onClick: () -> Unit
    ) : PdpComponent()

    data class TakeBackComponent(
        val titleId: Int = StringResources.takeBackTitle,
        val icon: ProductPromiseCirculareconomyIcon = IconCatalog.productPromiseCirculareconomyIcon(),
        val onClick: () -> Unit
    ) : PdpComponent()

    /**
     * scoreIllustration has no default, so every caller must supply it; it is the only String
     * field in the hierarchy.
     */
    data class ScoreCardComponent(
        val titleId: Int = StringResources.scoreCardTitle,
        val subTitleId: Int = StringResources.scoreCardSubtitle,
        val scoreIllustration: String,
        val onClick: () -> Unit
    ) : PdpComponent()

    /**
     * The only subtype that carries a ProductDescriptionUi, and both data and onClick must be
     * passed explicitly.
     */
    data class CharacteristicsComponent(
        val titleId: Int = StringResources.characteristicsTitle,
        val icon: NavigationDisplayProductNumberIcon = IconCatalog.navigationDisplayProductNumberIcon(),
        val data: ProductDescriptionUi,
        val onClick: () -> Unit
    ) : PdpComponent()
}

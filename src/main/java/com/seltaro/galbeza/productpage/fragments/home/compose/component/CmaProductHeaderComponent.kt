/*
 * Draws the top of a product page from one HeaderProductUi, in order: a warning notification when
 * the product cannot be bought, badges, a reference line, the bold title, and an optional row with
 * rating, energy label and repairability image. The composable keeps no state; every tap or long
 * press goes out through the callbacks passed in, and the title reports its layout coordinates to
 * the caller. Three previews wrap it in LMTheme with sample data: one with all optional images set
 * and two with a non-purchasable alert.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.component

import com.seltaro.galbeza.search_commons.models.offers.NonPurchasableAlert
import com.seltaro.galbeza.search_commons.models.product.ProductBadgeType
import com.seltaro.galbeza.search_commons.models.product.ProductBadge
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import app.di.StringResources
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizeScale
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.AsyncImage
import com.garleno.designsystem.cma.compose.CmaNotificationOfType
import com.garleno.designsystem.cma.compose.CmaNotificationType
import com.garleno.designsystem.cma.compose.CmaRating
import com.garleno.designsystem.cma.compose.RatingSize
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.productpage.compose.widget.CmaProductTag
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi
import com.seltaro.galbeza.tech.navigation.model.Media

/**
 * The opt-in covers combinedClickable on the reference text. The modifier parameter applies only
 * to the outer Column, and every child takes its own fresh Modifier. All four callbacks are
 * required.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CmaProductHeaderComponent(
    modifier: Modifier = Modifier,
    headerProductUi: HeaderProductUi,
    onRatingClicked: () -> Unit,
    onEnergyUrlIcoClicked: (GalleryItemUi) -> Unit,
    onReferenceLongClick: () -> Unit,
    onTitleGlobalyPositioned: (LayoutCoordinates) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {

        // The alert and its 8dp spacer appear only when nonPurchasableAlert is set, and only its
        // title and text are read; when it is null the header begins with the 12dp spacer below.
        if (headerProductUi.nonPurchasableAlert != null) {
            Spacer(modifier = Modifier.height(SpacingScale.dp8))
            CmaNotificationOfType(
                type = CmaNotificationType.Warning,
                title = headerProductUi.nonPurchasableAlert.title,
                message = headerProductUi.nonPurchasableAlert.text,
            )
        }

        Spacer(modifier = Modifier.height(SpacingScale.dp12))

        CmaProductTag(badges = headerProductUi.badges)

        Spacer(modifier = Modifier.height(SpacingScale.dp4))

        // combinedClickable needs an onClick, so an empty one is passed; only a long press does
        // anything, through onReferenceLongClick. The text comes from the productReference
        // resource formatted with the id, such as "28363723" in the first preview.
        Text(
            modifier = Modifier.combinedClickable(onLongClick = {
                onReferenceLongClick()
            }, onClick = { }),
            text = stringResource(StringResources.productReference, headerProductUi.id),
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(SpacingScale.dp8))

        // onGloballyPositioned runs after layout whenever the title's global position may have
        // changed, so the callback can fire many times, for example while the page scrolls. Each
        // LayoutCoordinates is passed on unchanged.
        Text(
            modifier = Modifier.onGloballyPositioned { coord ->
                onTitleGlobalyPositioned(coord)

            },
            text = headerProductUi.label,
            fontSize = FontSizeScale.heading,
            fontWeight = FontWeight.Bold
        )

        // Rating row
        if (headerProductUi.showRating || headerProductUi.energyUrlIco != null || headerProductUi.repairabilityUrl != null) {
            // The row and its spacer are built when at least one of its three parts has something
            // to show. In the second preview showRating is true and both image URLs are null, so
            // the row holds only the star and the "no reviews" text.
            Spacer(modifier = Modifier.height(SpacingScale.dp8))
            Row(
                modifier = Modifier.clickable {
                    onRatingClicked()
                },
                horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp4),
                verticalAlignment = Alignment.CenterVertically,
            ) {


                if (headerProductUi.showRating) {
                    // With zero reviews a single full yellow 16dp star and the noReviews text
                    // replace CmaRating, so averageRating is ignored. Any other count, such as 12,
                    // shows CmaRating with averageRating and that count.
                    if (headerProductUi.reviewsCount == 0) {
                        Icon(
                            painter = IconCatalog.socialViewStarFullIcon()
                                .getPainter16dp(),
                            contentDescription = null,
                            tint = ColorPalettes.yellowPalette().color18
                        )
                        Text(
                            text = stringResource(StringResources.noReviews),
                            style = ADSTypography.typography.bodySmall.copy(fontSize = FontSizeScale.caption)
                        )
                    } else {
                        CmaRating(
                            rating = headerProductUi.averageRating,
                            size = RatingSize.SMALL,
                            showDetails = true,
                            numberOfRatings = headerProductUi.reviewsCount,
                        )
                    }
                }

                // The weighted spacer takes all leftover width in the Row, which pushes the energy
                // and repairability images to the end. It is still placed when showRating is
                // false.
                Spacer(modifier = Modifier.weight(1f))

                // The energy image is 48dp tall with 12dp end padding. Its click is enabled only
                // when energyUrlMedia is non-null. A tap wraps that one string, through
                // Media.fromString, in a single-element list inside a GalleryItemUi with 0 as its
                // second argument, and passes it to onEnergyUrlIcoClicked. The image itself loads
                // from energyUrlIco, which is a separate field.
                if (headerProductUi.energyUrlIco != null) {
                    AsyncImage(
                        model = headerProductUi.energyUrlIco,
                        contentDescription = null,
                        modifier = Modifier
                            .height(SpacingScale.dp48)
                            .padding(end = SpacingScale.dp12)
                            .clickable(onClick = {
                                headerProductUi.energyUrlMedia?.let { media ->
                                    onEnergyUrlIcoClicked(
                                        GalleryItemUi(
                                            data = listOf(
                                                Media.fromString(
                                                    media
                                                )
                                            ),
                                            0
                                        )
                                    )
                                }
                            }, enabled = headerProductUi.energyUrlMedia != null)
                    )
                }

                // The repairability image has the same size and padding as the energy image but no
                // click modifier of its own.
                if (headerProductUi.repairabilityUrl != null) {
                    AsyncImage(
                        model = headerProductUi.repairabilityUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .height(SpacingScale.dp48)
                            .padding(end = SpacingScale.dp12),
                    )
                }

            }
        }

    }

}

/**
 * This preview fills every optional field: zero reviews, an energy icon with a media link, and a
 * repairability image. The rating row therefore shows the star, the "no reviews" text and both
 * images, with no alert above.
 */
@Preview(showBackground = true)
@Composable
fun CmaProductHeaderPreview() {
    LMTheme {
        CmaProductHeaderComponent(
            headerProductUi = HeaderProductUi(
                id = "28363723",
                label = "Débroussailleuse thermique Norvalis bleue III",
                badges = listOf(ProductBadge(ProductBadgeType.ENGAGED, "•, Bon plan")),
                reviewsCount = 0,
                averageRating = 0.0f,
                showRating = true,
                energyUrlIco = "https://cdn.example/energyCharts/EnergyClassicCcExtended/C.CC.F.222018.F.202402.svg",
                energyUrlMedia = "https://docs.example/voirPdf/775/C/CC/F/222018_F/202402",
                repairabilityUrl = "https://media.example/a/22817/2281761_V1.svg",
                nonPurchasableAlert = null
            ),
            onRatingClicked = {},
            onEnergyUrlIcoClicked = { galleryItemUi: GalleryItemUi
            -> {} },
            onReferenceLongClick = {},
            onTitleGlobalyPositioned = {}
        )
    }
}

/**
 * This preview sets an alert and leaves all image fields null, so the warning sits at the top and
 * the rating row shows only the "no reviews" state.
 */
@Preview
@Composable
fun CmaProductHeaderNonPurchasablePreview() {


    LMTheme {
        // The badges list is empty here, so CmaProductTag gets an empty list.
        CmaProductHeaderComponent(
            headerProductUi = HeaderProductUi(
                id = "20234551",
                label = "Foire aux plantes Maison Exemple",
                badges = listOf(),
                reviewsCount = 0,
                averageRating = 0.0f,
                showRating = true,
                energyUrlIco = null,
                energyUrlMedia = null,
                repairabilityUrl = null,
                nonPurchasableAlert = NonPurchasableAlert(
                    title = "Article non commercialisé sur le site",
                    text = "Cet article est disponible à la vente uniquement dans les magasins Maison Exemple."
                ),
            ),
            onRatingClicked = {},
            onEnergyUrlIcoClicked = { galleryItemUi: GalleryItemUi
            -> {} },
            onReferenceLongClick = {},
            onTitleGlobalyPositioned = {}
        )
    }
}

/**
 * Same layout and alert as the non-purchasable preview; the header reads only the alert's title
 * and text.
 */
@Preview
@Composable
fun CmaProductHeaderDescriptionPreview() {


    LMTheme {
        // The callbacks do nothing, so taps and long presses in this preview have no effect.
        CmaProductHeaderComponent(
            headerProductUi = HeaderProductUi(
                id = "20234551",
                label = "Foire aux plantes Maison Exemple",
                badges = listOf(),
                reviewsCount = 0,
                averageRating = 0.0f,
                showRating = true,
                energyUrlIco = null,
                energyUrlMedia = null,
                repairabilityUrl = null,
                nonPurchasableAlert = NonPurchasableAlert(
                    title = "Article non commercialisé sur le site",
                    text = "Cet article est disponible à la vente uniquement dans les magasins Maison Exemple."
                ),
            ),
            onRatingClicked = {},
            onEnergyUrlIcoClicked = { galleryItemUi: GalleryItemUi
            -> {} },
            onReferenceLongClick = {},
            onTitleGlobalyPositioned = {}
        )
    }
}

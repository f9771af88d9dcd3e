/*
 * Renders the product information block of a product page from a list of PdpComponent entries. If
 * the list holds exactly one characteristics entry whose description is not blank, it shows a
 * detailed card: the entry's title, up to four picto images, the description clipped to five lines
 * and an outline button. Every other list, including an empty one, gets a generic title over a
 * bordered column. In that column each entry becomes a clickable list row, the empty entry becomes
 * a divider, and any unmatched type draws nothing. Spacing, colors and typography come from the
 * design system theme objects, and rows keep the list order.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.di.StringResources
import app.imageurl.ImageUrlFactory
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Dimension
import com.garleno.designsystem.cma.compose.CmaDivider
import com.garleno.designsystem.cma.compose.CmaListItemLarge
import com.garleno.designsystem.cma.extensions.roundToPx
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank

/**
 * The caller's modifier is applied only to the outer Column of whichever branch runs; inner
 * elements build their own modifiers.
 */
@Composable
fun CmaProductInfoComponent(
    modifier: Modifier,
    components: List<PdpComponent>,
) {
    // The size check runs first, so last() is never called on an empty list; an empty list falls
    // through to the generic branch. For example, [Characteristics("text")] gives the detailed
    // card, while [Characteristics(null)] or [Characteristics("text"), Document] give the generic
    // list.
    if (components.size == 1 && components.last() is PdpComponent.CharacteristicsComponent && (components.last() as PdpComponent.CharacteristicsComponent).data.description.isNotNullOrBlank()) {
        // The cast is repeated because last() is a function call, so the check above does not
        // smart-cast its result.
        val characteristicsComponent = components.last() as PdpComponent.CharacteristicsComponent
        Column(
            modifier = modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
            horizontalAlignment = Alignment.Start,
        ) {
            // The title comes from the entry's own titleId, whereas the generic branch uses the
            // fixed productInfoTitle string.
            Text(
                text = stringResource(characteristicsComponent.titleId),
                modifier = Modifier
                    .fillMaxWidth(),
                style = ADSTypography.typography.h3,
            )

            // Skipping the Row when there are no pictos keeps the Column's 16dp spacing from
            // adding a gap around an empty child.
            if (characteristicsComponent.data.pictos.isNotEmpty()) {
                Row(horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp16), verticalAlignment = Alignment.CenterVertically) {
                    // At most four pictos are shown and any further ones are ignored. The loop has
                    // no key, so the remembered aspect ratio below is tied to each picto's
                    // position in the list.
                    characteristicsComponent.data.pictos.take(4).forEach { media ->

                        val aspectRatio = remember { mutableStateOf(1f) } // or some useful default value
                        // The context is read inside the loop only to build the Coil image request
                        // for each picto.
                        val context = LocalContext.current
                        // Only the height is constrained; the width follows the picture
                        val imageRequest = ImageRequest.Builder(context)
                            .data(ImageUrlFactory.fromUrl(media.href))
                            .size(Dimension.Undefined, Dimension(roundToPx(SpacingScale.dp24)))
                            .build()
                        // Until the image loads, the aspect ratio stays at 1, so each picto starts
                        // as a 24dp square. On success the ratio becomes intrinsic width over
                        // height, and writing that state triggers recomposition. For example, a
                        // 48×24 picture gives a ratio of 2.
                        val painter = rememberAsyncImagePainter(
                            model = imageRequest,
                            onSuccess = { state: AsyncImagePainter.State.Success ->
                                aspectRatio.value = state.painter.intrinsicSize.width / state.painter.intrinsicSize.height
                            })
                        // The width is fixed at 24dp and the height is derived from the ratio; for
                        // a ratio of 2 that is 24dp wide by 12dp tall. Fit keeps the whole picture
                        // inside those bounds.
                        Image(
                            painter = painter,
                            contentDescription = null,
                            modifier = Modifier
                                .width(SpacingScale.dp24)
                                .aspectRatio(aspectRatio.value),
                            contentScale = ContentScale.Fit,
                        )
                    }
                }
            }
            // The condition at the top already guarantees a non-blank description, but the
            // property is nullable, so orEmpty() is still needed to get a String. Text longer than
            // five lines ends with an ellipsis.
            Text(
                text = characteristicsComponent.data.description.orEmpty(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 5,
                style = ADSTypography.typography.body1.copy(color = ColorPalettes.neutralPalette().text),
            )
            // The button reuses the characteristics entry's onClick; it is the only interactive
            // element in this branch.
            MozaicOutlineButton(
                Modifier.fillMaxWidth(),
                color = ColorPalettes.neutralPalette().button,
                onClick = characteristicsComponent.onClick,
                text = stringResource(StringResources.characteristicsButtonLabel),
            )
        }
    } else {
        // This branch handles everything else: several entries, no entries, a single entry of
        // another type, or a single characteristics entry with a blank or null description.
        Column(
            modifier = modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(StringResources.productInfoTitle),
                modifier = Modifier
                    .fillMaxWidth(),
                style = ADSTypography.typography.h3,
            )
            // The bordered box (1dp, 4dp rounded corners) wraps all rows. With an empty list it
            // still draws, with nothing inside.
            Box(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .border(
                        BorderWidths.dp1, ColorPalettes.neutralPalette().border,
                        RoundedCornerShape(CompactSpacings.dp4),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Each entry is dispatched on its type, so rows appear in the same order as
                    // the list.
                    components.forEach { component ->
                        when (component) {
                            is PdpComponent.DocumentComponent -> {
                                // Document rows use the shared 16dp info icon and take their title
                                // from the entry's titleId.
                                CmaListItemLarge(
                                    icon = {
                                        CmaIconInfoBold(
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(SpacingScale.dp16),
                                            color = CmaIconInfoTokens.PrimaryColor,
                                        )
                                    },
                                    title = stringResource(component.titleId),
                                    onClick = component.onClick,
                                )
                            }
                            is PdpComponent.CharacteristicsComponent -> {
                                // In this branch a characteristics entry is only a row, so its
                                // description and pictos are not shown, even when they are
                                // present.
                                CmaListItemLarge(
                                    icon = {
                                        CmaIconInfoBold(
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(SpacingScale.dp16),
                                            color = CmaIconInfoTokens.PrimaryColor,
                                        )
                                    },
                                    title = stringResource(component.titleId),
                                    onClick = component.onClick,
                                )
                            }
                            is PdpComponent.PresentationComponent -> {
                                // Unlike the other rows, the presentation title is the fixed
                                // presentationTitle string, not a value from the entry.
                                CmaListItemLarge(
                                    icon = {
                                        CmaIconInfoBold(
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(SpacingScale.dp16),
                                            color = CmaIconInfoTokens.PrimaryColor,
                                        )
                                    },
                                    title = stringResource(StringResources.presentationTitle),
                                    onClick = component.onClick,
                                )
                            }
                            is PdpComponent.TakeBackComponent -> {
                                CmaListItemLarge(
                                    icon = {
                                        CmaIconInfoBold(
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(SpacingScale.dp16),
                                            color = CmaIconInfoTokens.PrimaryColor,
                                        )
                                    },
                                    title = stringResource(component.titleId),
                                    onClick = component.onClick,
                                )
                            }
                            // EmptyComponent is matched by equality rather than with is, so it is
                            // a single object. It produces a divider, which lets the list place
                            // separators between rows.
                            PdpComponent.EmptyComponent -> {
                                CmaDivider()
                            }

                            is PdpComponent.ScoreCardComponent -> {
                                // Score card rows replace the info icon with an 80dp remote
                                // illustration loaded from scoreIllustration, and they are the
                                // only rows that add a subtitle.
                                CmaListItemLarge(
                                    icon = {
                                        AsyncImage(
                                            model = ImageUrlFactory.fromUrl(component.scoreIllustration),
                                            contentDescription = null,
                                            modifier =
                                                Modifier
                                                    .size(SpacingScale.dp80),
                                        )
                                    },
                                    title = stringResource(component.titleId),
                                    onClick = component.onClick,
                                    subTitle = stringResource(component.subTitleId),
                                )
                            }

                            else -> {

                            }
                        }
                    }
                }
            }
        }
    }

}

/*
 * Builds a closable bottom sheet body as one lazy list: a grabber, a header row with a title and a
 * round close button, a divider, then whatever items the caller adds. The close button is a
 * standalone composable that the header reuses and that only reports taps through its callback.
 * The preview fills the sheet with feature list items to show how caller content is appended below
 * the header. The file-level suppression lets calls to APIs deprecated at error level compile.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizeScale
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

/**
 * The caller's content lambda runs last inside the LazyColumn, so its items always appear after
 * the grabber, header and divider. Closing is left to the caller: the sheet only invokes onClose.
 */
@Composable
fun CmaClosableBottomSheet(
    title: String,
    titleAlignment: TextAlign,
    onClose: () -> Unit,
    content: LazyListScope.() -> Unit,
) {
    // The nested scroll interop connection lets this list share scroll deltas with a View-based
    // parent, such as a native bottom sheet. Navigation bar padding keeps the last item clear of
    // the system bar.
    LazyColumn(
        modifier = Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each fixed part sits in its own item so the header scrolls away with the content rather
        // than staying pinned.
        item {
            CmaGrabber(modifier = Modifier.padding(vertical = SpacingScale.dp8))
        }
        item {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = SpacingScale.dp16,
                        vertical = SpacingScale.dp8,
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
            ) {
                // Balances the width of the close button on the other side
                if (titleAlignment == TextAlign.Center) {
                    // This must stay equal to the CrossButton size, also dp32, or a centred
                    // title loses its balance.
                    Spacer(modifier = Modifier.size(SpacingScale.dp32))
                }
                // Weight 1f gives the title all width left after the optional spacer, the close
                // button and the gaps. Text longer than two lines is cut with an ellipsis.
                Text(
                    text = title,
                    modifier = Modifier
                        .align(Alignment.Top)
                        .weight(1f)
                        .alignByBaseline(),
                    color = ColorPalettes.neutralPalette().text,
                    fontSize = FontSizeScale.title,
                    fontWeight = FontWeight.Bold,
                    textAlign = titleAlignment,
                    lineHeight = 22.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                // With centred titles, the left side takes the dp32 spacer plus one dp8 gap and
                // the right side takes one dp8 gap plus the dp32 button, so both sides match and
                // the text centres on the sheet.
                CrossButton(
                    modifier = Modifier.alignByBaseline(),
                    painter = IconCatalog.navigationControlCrossIcons().icon16,
                    onClick = onClose,
                )
            }
        }
        item {
            Divider()
        }
        // Items are added without a separator, so a divider between caller items must be added by
        // the caller, as the preview does.
        content()
    }
}

/**
 * The fixed preview size shows how the header and three entries fit in a sheet of that size.
 */
@Preview(widthDp = 342, heightDp = 589)
@Composable
fun CmaClosableBottomSheetPreview() {
    LMTheme {
        CmaClosableBottomSheet(
            title = "Démarche confort",
            titleAlignment = TextAlign.Center,
            onClose = {},
        ) {
            // Passes sub-items as a LazyListScope lambda, showing nested rows under one entry.
            cmaFeatureListItems(
                title = "Rafraîchir vos pièces",
                subListItems = {
                    item {
                        Text(text = "lorem ipsum")
                    }
                    item {
                        Text(text = "lorem ipsum")
                    }
                    item {
                        Text(text = "lorem ipsum")
                    }
                },
            )
            item {
                Divider()
            }
            // Uses only the title, leaving the other parameters at their defaults.
            cmaFeatureListItems(
                title = "Rafraîchir vos pièces",
            )

            item {
                Divider()
            }
            // Sets isChecked so the checked state appears in the preview next to the unchecked
            // entries.
            cmaFeatureListItems(
                title = "Rafraîchir vos pièces",
                isChecked = true,
            )
        }
    }
}

@Composable
fun CrossButton(
    modifier: Modifier = Modifier,
    painter: Painter,
    onClick: () -> Unit,
) {
    // The remembered interaction source survives recomposition, so an in-progress press and its
    // ripple are not lost.
    val interactionSource = remember { MutableInteractionSource() }
    // Clipping to a circle before clickable and background makes both the ripple and the fill
    // round within the dp32 box.
    Box(
        modifier = modifier
            .size(SpacingScale.dp32)
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(),
                onClick = onClick,
            )
            .background(ColorPalettes.neutralPalette().background),
        contentAlignment = Alignment.Center,
    ) {
        // The icon is drawn at dp16 and centred in the dp32 touch target.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(SpacingScale.dp16),
            tint = ColorPalettes.neutralPalette().icon,
        )
    }
}

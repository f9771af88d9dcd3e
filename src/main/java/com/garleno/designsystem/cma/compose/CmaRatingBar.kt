/*
 * Draws a rating out of five stars from a Float rating: full stars for the whole part, one half
 * star when the fraction is at least one half, and empty stars for the rest. Each star is an Icon
 * in a LazyRow, tinted with the primary yellow. A star is clickable only when onRateClick is set,
 * and reports its own 1-based position. Private helpers map RatingSize to a sized painter for the
 * full, half and empty star icons, and a preview shows one rating at each size.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale

@Composable
fun CmaRatingBar(
    rating: Float,
    size: RatingSize,
    spacing: Dp = 0.dp,
    onRateClick: ((Int) -> Unit)? = null,
) {
    // toInt truncates, so 2.5 gives 2 full stars and 4.0 gives 4.
    val fullStars = rating.toInt()
    // A fractional part of at least one half is shown as a half star
    val hasHalfStar = rating - fullStars >= 0.5
    // The half star takes one of the five slots, so for rating 2.5 this gives 5 - 2 - 1 = 2 empty
    // stars, and for 3.0 it gives 5 - 3 - 0 = 2.
    val emptyStars = 5 - fullStars - if (hasHalfStar) 1 else 0

    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // items counts from 0, so the first full star reports 1 and the last reports fullStars.
        items(fullStars) { index ->
            Icon(
                modifier = Modifier.conditional(
                    condition = onRateClick != null,
                ) {
                    clickable {
                        onRateClick?.invoke(index + 1)
                    }
                },
                painter = getFullRatingId(size),
                tint = ColorPalettes.yellowPalette().primary,
                contentDescription = null,
            )
        }

        // At most one half star is added, and it sits between the full and empty stars.
        if (hasHalfStar) {
            item {
                Icon(
                    modifier = Modifier.conditional(
                        condition = onRateClick != null,
                    ) {
                        clickable {
                            // Reports its own 1-based position, fullStars + 1 (1 when there are
                            // no full stars).
                            onRateClick?.invoke(fullStars + 1)
                        }
                    },
                    painter = getHalfRatingId(size),
                    tint = ColorPalettes.yellowPalette().primary,
                    contentDescription = null,
                )
            }
        }

        // Empty stars come after the full and half stars, so their positions continue from there.
        items(emptyStars) { index ->
            Icon(
                modifier = Modifier.conditional(
                    condition = onRateClick != null,
                ) {
                    clickable {
                        // The position skips the full stars and the half star, if there is one.
                        // For rating 2.5, the first empty star (index 0) reports 2 + 1 + 0 + 1 =
                        // 4.
                        onRateClick?.invoke(fullStars + (if (hasHalfStar) 1 else 0) + index + 1)
                    }
                },
                painter = getEmptyRatingId(size),
                tint = ColorPalettes.yellowPalette().primary,
                contentDescription = null,
            )
        }
    }
}

@Preview(
    name = "CmaRatingBar",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
)
@Composable
private fun CmaRatingBarPreview() {
    // The four ratings cover every RatingSize. Two of them (2.5 and 4.5) show a half star, and two
    // (1 and 3) show none.
    Column(
        verticalArrangement = Arrangement.spacedBy(space = SpacingScale.dp12),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CmaRatingBar(
            rating = 1f,
            size = RatingSize.SMALL,
        )
        CmaRatingBar(
            rating = 2.5f,
            size = RatingSize.MEDIUM,
        )
        CmaRatingBar(
            rating = 3f,
            size = RatingSize.LARGE,
        )
        CmaRatingBar(
            rating = 4.5f,
            size = RatingSize.XLARGE,
        )
    }
}

/**
 * Maps the size to the empty star painter: SMALL 16dp, MEDIUM 24dp, LARGE 32dp, XLARGE 48dp.
 */
@Composable
private fun getEmptyRatingId(
    size: RatingSize,
): Painter {
    val socialEmpty = IconCatalog.socialViewStarEmptyIcon()
    return when (size) {
        RatingSize.SMALL -> {
            socialEmpty.getPainter16dp()
        }

        RatingSize.MEDIUM -> {
            socialEmpty.getPainter24dp()
        }

        RatingSize.LARGE -> {
            socialEmpty.getPainter32dp()
        }

        RatingSize.XLARGE -> {
            socialEmpty.getPainter48dp()
        }
    }
}

/**
 * Uses the same size mapping as the empty star, but with the full star icon.
 */
@Composable
private fun getFullRatingId(
    size: RatingSize,
): Painter {
    val socialEmpty = IconCatalog.socialViewStarFullIcon()
    return when (size) {
        RatingSize.SMALL -> {
            socialEmpty.getPainter16dp()
        }

        RatingSize.MEDIUM -> {
            socialEmpty.getPainter24dp()
        }

        RatingSize.LARGE -> {
            socialEmpty.getPainter32dp()
        }

        RatingSize.XLARGE -> {
            socialEmpty.getPainter48dp()
        }
    }
}

/**
 * Uses the same size mapping for the half star icon, reached through getDp16 to getDp48 rather
 * than getPainter methods.
 */
@Composable
private fun getHalfRatingId(
    size: RatingSize,
): Painter {
    val socialEmpty = IconCatalog.socialViewStarHalfIcon()
    return when (size) {
        RatingSize.SMALL -> {
            socialEmpty.getDp16()
        }

        RatingSize.MEDIUM -> {
            socialEmpty.getDp24()
        }

        RatingSize.LARGE -> {
            socialEmpty.getDp32()
        }

        RatingSize.XLARGE -> {
            socialEmpty.getDp48()
        }
    }
}

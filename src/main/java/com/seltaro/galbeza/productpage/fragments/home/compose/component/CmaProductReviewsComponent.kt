/*
 * Renders a product's review section as a vertical column. A vote-count header is always shown.
 * Below it comes either an empty state that invites the user to post a review, or, when reviews
 * exist, an optional average rating, a swipeable pager of review cards, an optional media strip
 * and a see-all button. All data arrives as parameters and every user action goes to a
 * caller-supplied callback, so the only state kept here is the pager position. Two previews render
 * the filled and the empty branch.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.component

import app.di.StringResources
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.garleno.designsystem.cma.components.HorizontalImageList
import com.garleno.designsystem.cma.specificcomponents.models.ImageListItemUi
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonSpecs
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonStyle
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.productpage.fragments.home.compose.ReviewItemDataUi
import com.seltaro.galbeza.productpage.fragments.home.compose.reviews.ReviewHeaderItem
import com.seltaro.galbeza.productpage.fragments.home.compose.reviews.ReviewItemComponent
import com.seltaro.galbeza.productpage.fragments.home.compose.reviews.ReviewRatingItem
import com.seltaro.galbeza.productpage.fragments.home.compose.reviews.ReviewsEmptyView
import com.seltaro.galbeza.tech.core.extensions.isNullOrEmpty
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi
import com.seltaro.galbeza.tech.navigation.model.Media

import androidx.compose.ui.res.stringResource

/**
 * A null averageRating or reviewsMedia hides that section instead of failing, numberOfVote goes to
 * the header unchanged, and reviewItems alone decides which branch is drawn.
 */
@Composable
fun CmaProductReviewsComponent(
    modifier: Modifier = Modifier,
    numberOfVote: Int?,
    averageRating: Float?,
    reviewItems: List<ReviewItemDataUi>,
    reviewsMedia: List<ImageListItemUi>?,
    onImagesClick: (GalleryItemUi) -> Unit,
    onReviewClick: (userReviewId: Int) -> Unit,
    onSeeAll: () -> Unit,
    onPostReviewClick: () -> Unit
) {

    // spacedBy adds 16 dp only between children that are actually emitted, so hidden sections
    // leave no empty gap.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        horizontalAlignment = Alignment.Start
    ) {
        ReviewHeaderItem(
            modifier = Modifier.padding(horizontal = SpacingScale.dp16),
            numberOfVote = numberOfVote
        )

        // With no reviews, the rating, pager, media strip and see-all button are all skipped, and
        // only the header and the empty view with its post-review action remain.
        if (reviewItems.isEmpty()) {
            ReviewsEmptyView(onClickAction = onPostReviewClick)
        } else {
            // The rating row appears only when averageRating is non-null, even if reviews exist.
            averageRating?.let {
                ReviewRatingItem(averageRating = averageRating)
            }

            // The remembered pager state keeps the current page across recompositions.
            val state = rememberPagerState()
            // The pager gets one page per review, so three reviews give pages 0 to 2. The end
            // padding is wider than the start padding, which leaves extra space on the trailing
            // side. A tap passes the zero-based page index of the card to onReviewClick.
            HorizontalPager(
                // Provide a total amount of pages the pager contains
                count = reviewItems.size,
                modifier = Modifier.fillMaxWidth(),
                state = state,
                itemSpacing = SpacingScale.dp16,
                contentPadding = PaddingValues(
                    start = SpacingScale.dp16,
                    end = SpacingScale.dp56
                )
            ) { page ->
                ReviewItemComponent(
                    modifier = Modifier,
                    userName = reviewItems[page].userName,
                    postingDateLabel = reviewItems[page].postingDateLabel,
                    ratingValue = reviewItems[page].ratingValue,
                    reviewTitle = reviewItems[page].reviewTitle,
                    reviewContent = reviewItems[page].reviewContent,
                    onClickAction = { onReviewClick(page) }
                )
            }

            // If reviewsMedia is null, the safe call yields null, which is not false, so the strip
            // is skipped. Otherwise the strip shows only when the extension returns false for the
            // list.
            if (reviewsMedia?.isNullOrEmpty() == false) {
                HorizontalImageList(
                    modifier = Modifier.padding(
                        horizontal = SpacingScale.dp16
                    ),
                    items = reviewsMedia.orEmpty()
                ) {
                    // Every media URL is converted with Media.fromString in list order, and the
                    // value the image list hands back becomes positionClicked, so the gallery can
                    // open at the tapped item.
                    onImagesClick(
                        GalleryItemUi(reviewsMedia.orEmpty().map { Media.fromString(it.url) }, positionClicked = it)
                    )
                }
            }


            // The see-all button sits inside the non-empty branch, so it never appears next to the
            // empty view.
            MozaicButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SpacingScale.dp16),
                buttonSpecs = ButtonSpecs(buttonType = ButtonType.Outlined, buttonStyle = ButtonStyle.Neutral),
                text = stringResource(StringResources.seeAllLabel),
                onClick = onSeeAll
            )
        }
    }
}

/**
 * Preview of the populated branch, with one review, a rating, a vote count and one media item, so
 * every optional section is drawn.
 */
@Preview
@Composable
fun CmaProductReviewsComponentPreview() {
    // LMTheme supplies the design-system theme that the child components read.
    LMTheme() {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
            horizontalAlignment = Alignment.Start
        ) {
            CmaProductReviewsComponent(
                numberOfVote = 12,
                averageRating = 3.5f,
                reviewItems = listOf(ReviewItemDataUi(
                    userName = "User1234",
                    postingDateLabel = "06 October 2023",
                    ratingValue = 5f,
                    reviewTitle = "Great product!",
                    reviewContent = "I love this product, it is amazing",
                )),
                reviewsMedia = listOf(ImageListItemUi(id = 0, url = "https://media.example/images/01.png")),
                onPostReviewClick = {},
                onReviewClick = {},
                onImagesClick = {},
                onSeeAll = {}
            )
        }
    }
}

/**
 * Preview of the empty branch: an empty review list with null votes, rating and media.
 */
@Preview
@Composable
fun CmaProductReviewsComponentEmptyPreview() {
    LMTheme() {
        Column(
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
            horizontalAlignment = Alignment.Start
        ) {
            // Because reviewItems is empty, only the header and ReviewsEmptyView are composed
            // here.
            CmaProductReviewsComponent(
                numberOfVote = null,
                averageRating = null,
                reviewItems = listOf(),
                reviewsMedia = null,
                onPostReviewClick = {},
                onReviewClick = {},
                onImagesClick = {},
                onSeeAll = {}
            )
        }
    }
}

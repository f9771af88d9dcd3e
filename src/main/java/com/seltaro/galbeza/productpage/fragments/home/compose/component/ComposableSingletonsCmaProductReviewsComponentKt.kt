/*
 * Holds the composable lambdas for the reviews component as reusable values. The second lambda
 * calls CmaProductReviewsComponent with a count of 216, a 3.5 rating, four identical review
 * entries and five placeholder images. It gives every click callback an empty body, so interacting
 * with it does nothing, and the count is passed separately from the four-entry list, so the two
 * need not match.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.component

import androidx.compose.runtime.Composable
import com.garleno.designsystem.cma.specificcomponents.models.ImageListItemUi
import com.seltaro.galbeza.productpage.fragments.home.compose.ReviewItemDataUi

/**
 * Each property is built once when the object loads, so every read returns the same lambda
 * instance.
 */
internal object ComposableSingletonsCmaProductReviewsComponentKt {
    /**
     * An empty composable that emits no UI.
     */
    val lambda1: @Composable () -> Unit = {}

    /** Preview of [CmaProductReviewsComponent] filled with sample reviews and images. */
    val lambda2: @Composable () -> Unit = {
        CmaProductReviewsComponent(
            reviewsCount = 216,
            rating = 3.5f,
            reviews = listOf(
                ReviewItemDataUi("userName", "30/06/22", 3.5f, "title", "content"),
                ReviewItemDataUi("userName", "30/06/22", 3.5f, "title", "content"),
                ReviewItemDataUi("userName", "30/06/22", 3.5f, "title", "content"),
                ReviewItemDataUi("userName", "30/06/22", 3.5f, "title", "content")
            ),
            images = listOf(
                ImageListItemUi(0, ""),
                ImageListItemUi(0, ""),
                ImageListItemUi(0, ""),
                ImageListItemUi(0, ""),
                ImageListItemUi(0, "")
            ),
            onGalleryItemClick = {},
            onImageClick = {},
            onSeeAllReviewsClick = {},
            onWriteReviewClick = {}
        )
    }
}

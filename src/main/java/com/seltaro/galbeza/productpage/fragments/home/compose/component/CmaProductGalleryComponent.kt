/*
 * Shows a product's media as a swipeable square gallery with a page indicator below it. Image
 * entries load through Coil, video entries render a video preview, and entries of any other type
 * leave their page empty. One pager state is shared by the pager, the indicator and two effects.
 * Each settled page change reports the current item through onMediaDisplay, a tap on an image
 * reports it through onMediaClick, and a new scrollToIndex value animates the pager to that page.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import app.di.DrawableResources
import app.imageurl.ImageUrlFactory
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.Coil
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.seltaro.galbeza.tech.medialoader.compose.CmaPagerIndicator
import com.seltaro.galbeza.tech.medialoader.compose.CmaVideoPreview
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.model.TypeMedia
import kotlin.math.min

/**
 * Design-time preview with ten image entries followed by one video entry, so both render branches
 * and a capped indicator can be seen.
 */
@Preview
@Composable
fun CmaGalleryPreview() {
    // With eleven entries here, the indicator shows min(5, 11) = 5 dots.
    val medias = listOf(
        Media(id = "1204119", href = "https://media.example/marketplace/shop/80069472/1204119.jpeg",type = TypeMedia.IMAGE),
        Media(id = "1173922", href = "https://media.example/marketplace/shop/80069472/1173922.jpeg",type = TypeMedia.IMAGE),
        Media(id = "874578", href = "https://media.example/marketplace/shop/80069472/874578.jpeg",type = TypeMedia.IMAGE),
        Media(id = "3023930", href = "https://media.example/marketplace/shop/80069472/3023930.jpeg",type = TypeMedia.IMAGE),
        Media(id = "937052", href = "https://media.example/marketplace/shop/80069472/937052.jpeg",type = TypeMedia.IMAGE),
        Media(id = "1062646", href = "https://media.example/marketplace/shop/80069472/1062646.jpeg",type = TypeMedia.IMAGE),
        Media(id = "1550278", href = "https://media.example/marketplace/shop/80069472/1550278.jpeg",type = TypeMedia.IMAGE),
        Media(id = "1461435", href = "https://media.example/marketplace/shop/80069472/1461435.jpeg",type = TypeMedia.IMAGE),
        Media(id = "1194837", href = "https://media.example/marketplace/shop/80069472/1194837.jpeg",type = TypeMedia.IMAGE),
        Media(id = "1790682", href = "https://media.example/marketplace/shop/80069472/1790682.jpeg",type = TypeMedia.IMAGE),
        Media(id = "6308788268112",type = TypeMedia.VIDEO_BRIGHTCOVE),
    )
    // The no-op callbacks and scrollToIndex 0 keep the preview on the first page without side
    // effects.
    CmaProductGalleryComponent(
        medias,
        onMediaClick = {},
        onMediaDisplay = {},
        scrollToIndex = 0
    )
}

/**
 * scrollToIndex should lie in 0 until medias.size; contentScale and alignment apply only to
 * images, not to video previews.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CmaProductGalleryComponent(
    medias: List<Media>,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    onMediaClick: (GalleryItemUi) -> Unit,
    onMediaDisplay: (GalleryItemUi) -> Unit,
    scrollToIndex: Int
) {
    val context = LocalContext.current
    // The page count is read through a lambda, so a new medias list of another size changes the
    // page count without recreating the state.
    val pagerState = rememberPagerState(pageCount = {
        medias.size
    })
    // Keyed on currentPage, this runs once on first composition with page 0 and again each time
    // the current page changes, wrapping the whole list with that index.
    LaunchedEffect(pagerState.currentPage) {
        onMediaDisplay(GalleryItemUi(medias, pagerState.currentPage))
    }
    // Runs on first composition and again only when scrollToIndex changes; passing the same index
    // twice does not scroll back after a manual swipe.
    LaunchedEffect(scrollToIndex) {
        pagerState.animateScrollToPage(scrollToIndex)
    }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // aspectRatio(1F) makes the box as tall as it is wide, for example 360dp by 360dp, and
        // BoxWithConstraints exposes that size as maxWidth and maxHeight.
        BoxWithConstraints(modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1F)) {
            // The 16dp content padding lets neighbouring pages peek in at the edges, and the 32dp
            // spacing separates them.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(SpacingScale.dp16),
                pageSpacing = SpacingScale.dp32,
                flingBehavior = PagerDefaults.flingBehavior(state = pagerState)
            ) { page ->
                val item = medias[page]
                // A null or unknown type matches neither this branch nor the video branch, so that
                // page stays blank.
                if(item.type == TypeMedia.IMAGE) {
                    val density = LocalDensity.current
                    // Converts the box size to pixels for the request; at density 3 a 360dp box
                    // gives 1080 by 1080 pixels.
                    val widthPx = with(density) { maxWidth.roundToPx() }
                    val heightPx = with(density) { maxHeight.roundToPx() }

                    // A zero size, which can occur before layout has measured the box, skips the
                    // image and is reported instead of building a request with an empty size.
                    if (widthPx > 0 && heightPx > 0) {
                        // The memory cache key depends only on href, so pages or recompositions
                        // with the same href reuse one cached bitmap.
                        val cacheKey = "${item.href}_placeholder"
                        val imageUrl = ImageUrlFactory.fromMedia(item)
                        val request = ImageRequest.Builder(context)
                            .data(imageUrl)
                            .size(widthPx, heightPx)
                            .crossfade(true)
                            .placeholder(DrawableResources.placeholder)
                            .memoryCacheKey(cacheKey)
                            .build()
                        // Loads the image ahead through the shared image loader
                        Coil.imageLoader(context).enqueue(request)
                        // Takes the same built request as the enqueue call, so it uses the same
                        // URL, pixel size and cache key.
                        AsyncImage(
                            model = request,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .border(SpacingScale.dp1, ColorPalettes.neutralPalette().border, RoundedCornerShape(SpacingScale.dp4))
                                .clip(RoundedCornerShape(SpacingScale.dp4))
                                .clickable {
                                    // Passes the tapped page index, not pagerState.currentPage, so
                                    // a tap on a partly visible neighbouring page reports that
                                    // page.
                                    onMediaClick(GalleryItemUi(medias, page))
                                },
                            alignment = alignment,
                            contentScale = contentScale
                        )
                    } else {
                        // Records a non-fatal report with both pixel sizes and shows nothing on
                        // that page for this composition.
                        FirebaseCrashlytics.getInstance()
                            .recordException(
                                IllegalArgumentException(
                                    "CmaProductGalleryComponent Width or height is 0, Width = " +
                                            "${widthPx}, Height = $heightPx"
                                )
                            )
                    }
                } else if (item.type?.isVideo==true){
                    // Uses the same border and rounded clip as image pages so both media types
                    // look alike.
                    CmaVideoPreview(modifier = Modifier
                        .fillMaxSize()
                        .border(SpacingScale.dp1, ColorPalettes.neutralPalette().border, RoundedCornerShape(SpacingScale.dp4))
                        .clip(RoundedCornerShape(SpacingScale.dp4)), item)
                }
            }
        }

        // Shares pagerState with the pager so the highlighted dot follows swipes; at most five
        // dots are shown, so a three-item list shows three and an eleven-item list five.
        CmaPagerIndicator(
            modifier = Modifier
                .padding(horizontal = SpacingScale.dp16)
                .padding(bottom = SpacingScale.dp16)
                .align(Alignment.CenterHorizontally),
            pagerCount = medias.size,
            pagerState = pagerState,
            min(5, medias.size),
        )

    }
}

/*
 * Shows the gallery's media in a full-screen horizontal pager that the user can drag up or down to
 * dismiss. A swipeable state, with anchors one screen height above and below the resting point,
 * moves the whole pager through an offset. It also reports its drag fraction through swipeProgress
 * and calls onDismiss once it settles off screen. Page changes become a de-duplicated flow that
 * PageChangeCollector passes to onPageChange. Two MutableState flags, handed to every page, gate
 * horizontal paging and the vertical dismiss drag.
 */
package com.seltaro.galbeza.tech.medialoader.activities.gallery.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.garleno.designsystem.cma.extensions.toPx
import com.seltaro.galbeza.tech.medialoader.compose.CmaPagerIndicator
import com.seltaro.galbeza.tech.medialoader.model.GalleryItemUi

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

import kotlin.math.min
import kotlin.math.roundToInt

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun GalleryMediasScreen(
    galleryItemUi: GalleryItemUi,
    swipeProgress: MutableState<Float>,
    onDismiss: () -> Unit,
    onPageChange: (page: Int) -> Unit

) {

    // pageCount is a lambda, so the count is read from galleryItemUi.data each time it is needed;
    // an empty list gives zero pages.
    val pagerState = rememberPagerState(initialPage = 0, initialPageOffsetFraction = 0f, pageCount = { galleryItemUi.data.size })
    val scope = rememberCoroutineScope()
    // Both flags are read by the pager and the swipeable modifier below and are passed into
    // GalleryMediasPage, so changing either one turns paging or dismiss dragging on or off.
    val pagingEnabled = remember { mutableStateOf(true) }
    val dismissEnabled = remember { mutableStateOf(true) }
    val swipeableState =
        rememberSwipeableState(initialValue = 1)

    val height =
        LocalConfiguration.current.screenHeightDp.dp
    // 1 is the resting position, 0 and 2 are the dismissed positions above and below the screen.
    val anchors = with(LocalDensity.current) { mapOf(-height.toPx() to 0, 0f to 1, height.toPx() to 2) }
    // Restarts on every progress change: between two anchors the fraction is forwarded, and when
    // resting at anchor 1 it is reset to 0 so no leftover drag remains.
    LaunchedEffect(swipeableState.progress) {
        if (swipeableState.progress.from != swipeableState.progress.to){
            swipeProgress.value = swipeableState.progress.fraction
        }else if(swipeableState.progress.from == 1) {
            swipeProgress.value = 0f
        }
        // Waits for the settle animation to finish on anchor 0 or 2, so onDismiss is not called
        // mid-flight.
        if (swipeableState.currentValue != 1 && !swipeableState.isAnimationRunning) onDismiss()
    }
    // Scroll to the media that was clicked.
    LaunchedEffect(true) {
        scope.launch {
            pagerState.scrollToPage(galleryItemUi.positionClicked)
        }
    }

    LaunchedEffect(pagerState){
        // distinctUntilChanged drops repeated reads of the same page, so onPageChange fires once
        // per real change, which can include page 0 before the jump to the clicked page.
        snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect(PageChangeCollector(onPageChange))
    }

    // With a screen of 800dp at density 2, the anchors sit at -1600, 0 and 1600 px, and a 0.3
    // threshold means a drag past 480 px settles toward dismissal.
    Box(
        modifier = Modifier
            .fillMaxSize().swipeable(
                state = swipeableState,
                anchors = anchors,
                orientation = Orientation.Vertical,
                enabled = dismissEnabled.value,
                thresholds = { _, _ -> FractionalThreshold(0.3f) },
            ),
        contentAlignment = Alignment.Center,
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
                .offset {
                    // Only the vertical swipe offset moves the pager, rounded to whole pixels, so
                    // the content follows the finger up or down.
                    IntOffset(
                        x = 0,
                        y = swipeableState.offset.value.roundToInt(),
                    )
                },
            beyondViewportPageCount = 0,
            key = null,
            pageSpacing = 0.dp,
            pageSize = PageSize.Fill,
            verticalAlignment = Alignment.CenterVertically,
            userScrollEnabled = pagingEnabled.value,
            reverseLayout = false,
            pageContent = {
                GalleryMediasPage(
                    media = galleryItemUi.data[it],
                    scrollEnabled = pagingEnabled,
                    dismissEnabled = dismissEnabled
                )
            },
        )

        // Shows at most five dots: 3 items give 3 dots and 12 items give 5.
        CmaPagerIndicator(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(horizontal = SpacingScale.dp16)
                .padding(bottom = SpacingScale.dp20),
            pagerCount = galleryItemUi.data.size,
            pagerState = pagerState,
            indicatorCount = min(5, galleryItemUi.data.size)
        )
    }
}

/*
 * Composes a home screen where a widget list scrolls under a toolbar that slides up as the user
 * scrolls. Pixel heights measured with onGloballyPositioned (the store text and the list
 * container) feed both the list's top padding and a NestedScrollConnection. That connection moves
 * viewModel.progress within a clamped range and never consumes the scroll itself. The toolbar is
 * then offset by progress, and computeToolbarOffset turns the list position into its shadow
 * elevation. OnLifecycleEvent wires ON_START to a view model refresh when the widget origin is
 * Local, Initial or Error.
 */
package com.talrarix.android.app.fragments.homeV2.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.SmallSpacings
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.talrarix.android.app.fragments.homeV2.HomePageStateV2
import com.talrarix.android.app.fragments.homeV2.viewModel.HomePageViewModel
import com.seltaro.galbeza.scanner.search.compose.CmaSearchView
import com.seltaro.galbeza.tech.core.extensions.isNotNull
import com.seltaro.galbeza.tech.core.extensions.isNull
import com.seltaro.galbeza.tech.widget.CoreWidgetView
import com.seltaro.galbeza.tech.widget.WidgetOrigin
import app.injection.StringIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * Renders the screen with a default HomePageStateV2 and callbacks that do nothing.
 */
@Composable
fun HomePageGraphPreview() {
    HomePageGraphV2(
        state = HomePageStateV2(),
        onToolbarStoreClick = {},
        onScanClick = {},
        onSearchClick = {},
        onScrollFinished = {}
    )
}

@Composable
fun HomePageGraphV2(
    state: HomePageStateV2,
    onToolbarStoreClick: () -> Unit,
    onScanClick: () -> Unit,
    onSearchClick: () -> Unit,
    onScrollFinished: () -> Unit
) {
    // The view model is looked up from the current ViewModelStoreOwner, so the list, the lifecycle
    // refresh and the toolbar offset all read and write the same instance.
    val viewModel = viewModel<HomePageViewModel>()
    val widgetHorizontalPadding = SpacingScale.medium

    // Measured pixel height of the store selection text; it stays 0 until first layout, so early
    // frames reserve no space for it.
    var textHeight by remember { mutableStateOf(0) }
    val toolbarTopPadding = SpacingScale.xxLarge
    val lazyColumnState = rememberLazyListState()
    // Pixel height of the widget list container, also 0 until first layout.
    var lazyListHeight by remember { mutableStateOf(0) }
    val density = LocalDensity.current
    val highPriorityWidgets = viewModel.highPriorityWidgets
    val mediumPriorityWidgets = viewModel.mediumPriorityWidgets
    val lowPriorityWidgets = viewModel.lowPriorityWidgets

    // Sum of the visible items' heights
    val itemSumSize by remember(highPriorityWidgets, mediumPriorityWidgets, lowPriorityWidgets) {
        // Reads layoutInfo, so it recomputes on every layout change; it counts only visible items,
        // so once content overflows the total stops tracking the full list height.
        derivedStateOf {
            lazyColumnState.layoutInfo.visibleItemsInfo.sumOf { it.size }
        }
    }

    // Restarts only when scrollToIndex changes; a null value does nothing, and scrollToItem jumps
    // without animation before the callback runs.
    LaunchedEffect(key1 = state.scrollToIndex) {
        state.scrollToIndex?.let { scrollToIndex ->
            lazyColumnState.scrollToItem(scrollToIndex)
            // The finished callback is invoked on the Main dispatcher.
            withContext(Dispatchers.Main) {
                onScrollFinished()
            }
        }
    }

    // ON_START fires each time the screen becomes visible again, not only on first display.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> {
                when (viewModel.origin.value) {
                    // Other origins keep their current widgets without a reload.
                    WidgetOrigin.Local, WidgetOrigin.Initial, WidgetOrigin.Error -> viewModel.refresh()
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    // Manage scroll
    val connection = object : NestedScrollConnection {
        // Example in pixels: visible items 900, text 120, padding 32 and top padding 96 sum to
        // 1148, which is at most a list height of 1200, so progress stays put. Otherwise progress
        // is clamped to [-(120+32), 0]: from 0, a delta of -50 gives -50, and a further -200 stops
        // at -152.
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // Prevent scroll if all items fits in the screen
            if (itemSumSize + textHeight + with(density) { widgetHorizontalPadding.toPx() } +
                with(density) { toolbarTopPadding.toPx() } <= lazyListHeight
            ) {
                // Nothing is consumed, so the list handles the gesture and the toolbar stays where
                // it is.
                return Offset.Zero
            }

            // Apply the scrolling delta to the offset value
            viewModel.progress = (viewModel.progress + available.y)
                .coerceIn(-textHeight.toFloat() - with(density) { widgetHorizontalPadding.toPx() }, 0f)

            // Consuming nothing lets the list scroll by the full delta while the toolbar slides
            // alongside it.
            return Offset.Zero
        }
    }

    // The toolbar is the later child, so it draws over the list; the list's top padding equals the
    // toolbar top padding plus the text height, so the first widget starts below the toolbar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalettes.neutralPalette().background)
            .nestedScroll(connection)
    ) {
        // Home page
        CoreWidgetView(
            modifier = Modifier
                .onGloballyPositioned {
                    // Kept in pixels so it can be compared directly with itemSumSize in
                    // onPreScroll.
                    lazyListHeight = it.size.height
                },
            viewModel = viewModel,
            state = lazyColumnState,
            contentPadding = PaddingValues(
                top = toolbarTopPadding + with(density) { textHeight.toDp() },
            ),
        )

        // Toolbar
        Surface(
            modifier = Modifier.offset {
                // The offset lambda reads progress at layout time; a negative value lifts the
                // toolbar by up to the text height plus padding.
                IntOffset(x = 0, y = viewModel.progress.roundToInt())
            },
            shape = RectangleShape,
            color = ColorPalettes.neutralPalette().background,
            tonalElevation = 0.dp,
            shadowElevation = lazyColumnState.computeToolbarOffset(viewModel.progress)
        )
        {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(widgetHorizontalPadding),
                verticalArrangement = Arrangement.spacedBy(SpacingScale.xSmall)
            ) {
                // Priority is zipcode, then store name, then the no-store string.
                val firstText = state.contextZipcode ?: state.contextStore?.name
                ?: stringResource(id = StringIds.noStoreSelected)

                // With a zipcode the store name becomes the subtitle; with no store name the
                // select-store hint is shown; with a store name but no zipcode the subtitle is
                // null, since the name is already the title.
                val secondText = state.contextStore?.name?.takeIf { state.contextZipcode.isNotNull() }
                    ?: stringResource(id = StringIds.selectStoreHint).takeIf { state.contextStore?.name.isNull() }

                StoreSelection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = SpacingScale.small)
                        .onGloballyPositioned {
                            // Changing text (for example, a long store name wrapping) updates this
                            // height, which shifts both the list padding and the scroll bounds.
                            textHeight = it.size.height
                        },
                    text = firstText,
                    description = secondText,
                    onClick = onToolbarStoreClick
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(SpacingScale.xLarge),
                    horizontalArrangement = Arrangement.spacedBy(SpacingScale.medium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clickable(onClick = onSearchClick)
                    ) {
                        // Shown with enabled = false; taps are handled by the surrounding
                        // clickable Box.
                        CmaSearchView(
                            enabled = false
                        )
                    }
                    // The scan button is a square sized to the row height and appears only when
                    // the scanner is enabled.
                    if (state.isScannerEnabled) {
                        IconButton(
                            onClick = onScanClick,
                            modifier = Modifier
                                .fillMaxHeight()
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(CompactSpacings.dp2))
                                .background(ColorPalettes.neutralPalette().backgroundVariant),
                            content = ComposableSingletonsHomePageGraphV2Kt.getHomePageIconLambda()
                        )
                    }
                }
            }
        }
    }
}

/**
 * At the top of the list, the raw pixel values are added as dp and capped at dp4: scroll offset 2
 * with progress -1 gives 1.dp, and offset 10 with progress -3 gives 7.dp, capped to dp4. Any later
 * first item always gives dp4.
 */
fun LazyListState.computeToolbarOffset(initialOffset: Float): Dp =
    when {
        firstVisibleItemIndex == 0 -> minOf(
            a = firstVisibleItemScrollOffset.dp + initialOffset.dp,
            b = SmallSpacings.dp4
        )
        else -> SmallSpacings.dp4
    }

@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    // The observer calls whatever lambda was passed last, so recompositions with a new lambda do
    // not re-register it.
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // Keyed on the owner, so a new owner removes the old observer and adds a fresh one.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle

        val observer = LifecycleEventObserver { owner, event ->
            eventHandler.value(owner, event)
        }

        // A newly added observer receives the catch-up events up to the current state, so adding
        // it while started delivers ON_START right away.
        lifecycle.addObserver(observer)
        onDispose {
            // Removal on dispose stops events from reaching a screen that has left composition.
            lifecycle.removeObserver(observer)
        }
    }
}

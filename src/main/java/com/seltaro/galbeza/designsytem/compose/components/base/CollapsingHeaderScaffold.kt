package com.seltaro.galbeza.designsytem.compose.components.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

/**
 * A scaffold that has a collapsing header content.
 *
 * The scaffold stacks an optional top bar, an optional notch, a header and the content.
 * Nested scrolling of the content is handed to [NestedScrollTracker], which also tracks
 * the measured sizes of the parts and drives the header's offset and fading.
 *
 * @param modifier modifier.
 * @param headerState state that consumes the nested scroll and tracks the measured heights.
 * @param topBar content to be rendered in a top bar.
 * @param notch content to be rendered centered on the bottom edge of the top bar. Used only
 *   if there is a top bar.
 * @param header the content of the scaffold rendered below the top bar in a collapsing manner.
 * @param content the rest of the scaffold's content, placed below the header and sized to the
 *   scaffold's height minus the top bar's height.
 */
@Composable
fun CollapsingHeaderScaffold(
 modifier: Modifier = Modifier,
 headerState: NestedScrollTracker = rememberHeaderState(),
 topBar: @Composable (() -> Unit)? = null,
 notch: @Composable (() -> Unit)? = null,
 header: @Composable () -> Unit,
 content: @Composable () -> Unit,
) {
 // Stays 0 until the first layout reports the scaffold's size; the content height is derived from
 // it.
 var scaffoldHeight by remember { mutableStateOf(0) }
 rememberCoroutineScope()

 Box(
  modifier = modifier
   .fillMaxSize()
   .nestedScroll(object : NestedScrollConnection {
    // Only pre-scroll is intercepted, so the header takes its share of a vertical scroll before
    // the content sees it; the y from consumeScrollOffset is reported as consumed.
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
     available.copy(x = 0f, y = headerState.consumeScrollOffset(available.y, source))
   })
   .onGloballyPositioned { scaffoldHeight = it.size.height },
  contentAlignment = Alignment.TopStart,
 ) {
  if (topBar != null) {
   // Its measured height becomes initialHeight, which offsets the header and content. zIndex 2
   // keeps it above the header (zIndex 1) as the header slides up.
   Surface(
    modifier = Modifier
     .zIndex(2f)
     .onGloballyPositioned { headerState.setInitialHeight(it.size.height) },
   ) { topBar() }
   if (notch != null) {
    // Centered on the top bar's bottom edge: with a 120px top bar and a 40px notch, y = 120 - 20 =
    // 100.
    Box(
     modifier = Modifier
      .align(Alignment.TopCenter)
      .zIndex(2f)
      .onGloballyPositioned { headerState.setSourceFlag(it.size.height) }
      .offset(y = LocalDensity.current.run { (headerState.getInitialHeight() - (headerState.getSourceFlag() / 2)).toDp() })
      .graphicsLayer {
       // At offsetRatio 0 the notch is full size and opaque; at 1 it has shrunk and faded to
       // nothing.
       this.scaleX = 1 - headerState.offsetRatio()
       this.scaleY = 1 - headerState.offsetRatio()
       this.alpha = 1 - headerState.offsetRatio()
      },
    ) { notch() }
   }
  }

  // Its measured height is stored as maxHeight, which positions the content below it.
  Surface(
   modifier = Modifier
    .onGloballyPositioned { headerState.setMaxHeight(it.size.height) }
    .offset(
     x = 0.dp,
     y = LocalDensity.current.run {
      (headerState.getInitialHeight() + headerState.getHeightOffset()).toDp()
     },
    )
    .clipToBounds()
    .zIndex(1f)
    .background(MaterialTheme.colorScheme.surface)
    .graphicsLayer {
     this.clip = true
     this.translationY = headerState.midpointHeight()
     this.alpha = 1 - headerState.offsetRatio()
    },
  ) { header() }

  // With a 120px top bar, a 300px header and heightOffset -100, this sits at y = 320.
  Surface(
   modifier = Modifier
    .fillMaxWidth()
    .height(LocalDensity.current.run {
     (scaffoldHeight - headerState.getInitialHeight()).toDp()
    })
    .offset(
     x = 0.dp,
     y = LocalDensity.current.run {
      (headerState.getMaxHeight() + headerState.getInitialHeight() + headerState.getHeightOffset()).toDp()
     },
    ),
  ) { content() }
 }
}

@Composable
fun rememberHeaderState(): NestedScrollTracker = remember { NestedScrollTracker() }

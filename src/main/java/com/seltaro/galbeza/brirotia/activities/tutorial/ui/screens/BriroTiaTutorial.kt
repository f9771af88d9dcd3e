/*
 * Shows a paged tutorial inside a scaffold: an animated image above a beveled panel that holds a
 * horizontal pager of steps and a navigation row. One pager state drives the whole screen. Its
 * current and target pages pick the image and the two colours to blend, and its page offset sets
 * the image fade and the blend fraction. Each page change is reported through onPageSelected. The
 * arrow buttons move the pager by animated scrolls, and on the last page the forward arrow becomes
 * an OK button that calls onOkClick.
 */
package com.seltaro.galbeza.brirotia.activities.tutorial.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.seltaro.galbeza.designsytem.compose.components.base.BaseScaffold
import com.seltaro.galbeza.brirotia.activities.tutorial.BriroTiaTutorialState
import app.brirotia.di.AppStrings
import cloud.talrarix.designsystem.compose.theme.DesignTheme
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.ContentColors
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Both the scaffold's back navigation and the close action call onBackClick, so closing and going
 * back act the same.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun BriroTiaTutorial(
    state: BriroTiaTutorialState,
    onBackClick: () -> Unit = {},
    onOkClick: () -> Unit = {},
    onPageSelected: (Int) -> Unit = {},
) = BaseScaffold(
    title = stringResource(AppStrings.tutorialTitle),
    onBackClick = onBackClick,
    actions = {
        IconButton(
            onClick = onBackClick,
            content = { Icon(Icons.Default.Close, contentDescription = null) },
        )
    },
    content = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // Cuts the top-left corner of the step panel diagonally
            val beveledShape = GenericShape { size, _ ->
                moveTo(size.width, 0f)
                // The outline runs from the top-right corner down to the bottom right, across to
                // the bottom left, and up to 30 units below the top. 30.dp.value is the plain
                // float 30, used directly as a coordinate in the shape's size space. The line back
                // to the top right forms the slanted cut.
                lineTo(size.width, size.height)
                lineTo(0f, size.height)
                lineTo(0f, 30.dp.value)
                lineTo(size.width, 0f)
            }
            val pagerState = rememberPagerState()
            // getOrNull keeps an empty item list, as in the preview, from throwing; the step is
            // then null.
            val targetStep = state.items.getOrNull(pagerState.targetPage)
            val currentStep = state.items.getOrNull(pagerState.currentPage)

            // Keyed on the pager state, so the collector starts once. snapshotFlow emits the
            // starting page first and then each change of currentPage, which means onPageSelected
            // also receives 0 at start.
            LaunchedEffect(pagerState) {
                snapshotFlow { pagerState.currentPage }.collect { onPageSelected(it) }
            }

            // Fades the image out and back in while swiping between pages
            val imageAlpha = abs(abs(pagerState.currentPageOffset) / 0.5f - 1f)
            // With page offset 0 the alpha is abs(0 - 1) = 1, at 0.25 it is 0.5, and at 0.5 it is
            // 0. The model switches to the target step's image at that same 0.5 mark, so the swap
            // happens while the image is invisible.
            AsyncImage(
                model = if (abs(pagerState.currentPageOffset) > 0.5) targetStep?.imageGif else currentStep?.imageGif,
                contentDescription = null,
                modifier = Modifier
                    .height(328.dp)
                    .weight(1f, fill = false)
                    .align(Alignment.CenterHorizontally)
                    .alpha(imageAlpha),
                contentScale = ContentScale.Fit,
            )

            // Without a step, the colours fall back to the theme background.
            val currentColor = currentStep?.backgroundColor ?: ContentColors.background
            val targetColor = targetStep?.backgroundColor ?: ContentColors.background
            // The offset is part of the key, so the blend is worked out again on every offset
            // change during a swipe. An offset of 0 gives the current colour and 0.5 gives a
            // colour halfway to the target's.
            val backgroundColor = remember(currentColor, targetColor, abs(pagerState.currentPageOffset)) {
                lerp(currentColor, targetColor, abs(pagerState.currentPageOffset))
            }

            // The clip comes before the background, so the colour fills only the beveled outline.
            // The top padding keeps the text clear of the slanted edge.
            Column(
                modifier = Modifier
                    .clip(beveledShape)
                    .background(backgroundColor)
                    .padding(top = 20.dp),
            ) {
                // The page count equals the item count, so state.items[page] always indexes inside
                // the list.
                HorizontalPager(
                    count = state.items.size,
                    modifier = Modifier.fillMaxWidth(),
                    state = pagerState,
                    verticalAlignment = Alignment.Top,
                ) { page: Int ->
                    BriroTiaTutorialStep(
                        page = page,
                        step = state.items[page]
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimensions.spacing,
                            end = Dimensions.spacing,
                            bottom = Dimensions.spacing,
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The scope is needed because animateScrollToPage is a suspend function and
                    // onClick is not.
                    val coroutineScope = rememberCoroutineScope()
                    // On the first page the back button has alpha 0 but stays in the layout, so
                    // SpaceBetween keeps the indicator in place. The check in onClick also stops
                    // taps there from scrolling.
                    IconButton(
                        onClick = {
                            if (pagerState.currentPage > 0) {
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                                }
                            }
                        },
                        modifier = Modifier.alpha(if (pagerState.currentPage > 0) 1f else 0f),
                        content = { Icon(Icons.Default.ArrowBack, contentDescription = null) },
                    )
                    // The dots follow the same pager state, so they track both swipes and the
                    // arrow scrolls.
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        activeColor = ColorPalettes.primary.main,
                        inactiveColor = ColorPalettes.neutral.light,
                    )
                    // With an empty list, lastIndex is -1 and currentPage is 0, so the OK button
                    // shows at once.
                    if (pagerState.currentPage < state.items.lastIndex) {
                        IconButton(
                            onClick = {
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                                }
                            },
                            content = { Icon(Icons.Default.ArrowForward, contentDescription = null) },
                        )
                    } else {
                        // Only the last page shows this button, so onOkClick can't run from any
                        // earlier step.
                        Button(
                            onClick = onOkClick,
                            content = { Text(stringResource(AppStrings.tutorialOk)) },
                        )
                    }
                }
            }
        }
    },
)

/**
 * An empty list gives a pager with no pages, no image model and the OK button only. The screen
 * never reads index.
 */
@Preview
@Composable
internal fun BriroTiaTutorialPreview() = BriroTiaTutorial(
    state = BriroTiaTutorialState(
        index = 2,
        items = emptyList(),
    ),
)

/**
 * Shows one step: a 1-based step number, a title, an accent bar and a description padded to six
 * lines.
 */
@Composable
internal fun BriroTiaTutorialStep(
    page: Int,
    step: BriroTiaTutorialStepData,
) {
    // Counts the blank filler lines. It starts at 0 until the description has been laid out once.
    var lines by remember { mutableStateOf(0) }
    Column(
        modifier = Modifier.padding(
            start = Dimensions.margin,
            top = Dimensions.spacing,
            end = Dimensions.margin,
        ),
    ) {
        // Page 0 is shown as step "1".
        Text(
            text = stringResource(
                AppStrings.tutorialStepNumber,
                (page + 1).toString(),
            ),
            style = DesignTheme.typography.body,
            color = ColorPalettes.primary.main,
        )
        Text(
            text = stringResource(step.title),
            modifier = Modifier.padding(bottom = Dimensions.spacing),
            color = ContentColors.primary,
            style = DesignTheme.typography.title,
        )
        // A thin vertical accent bar, 4dp wide and 72dp tall, placed between the title and the
        // description.
        Box(
            modifier = Modifier.width(4.dp).height(72.dp).background(
                ColorPalettes.primary.main,
            ),
        )
        // After layout, the line count sets the filler. A two-line description gives 6 - 2 = 4
        // blank lines, and one cut off at six gives 0. Writing lines recomposes the step, so the
        // filler appears one frame after the text.
        Text(
            text = stringResource(step.description),
            style = DesignTheme.typography.body,
            color = ColorPalettes.primary.main,
            modifier = Modifier.padding(top = Dimensions.margin),
            maxLines = 6,
            onTextLayout = {
                lines = 6 - it.lineCount
            }
        )
        // Fills up with blank lines so every step keeps the height of six description lines
        if (lines > 0) Text(
            style = DesignTheme.typography.body,
            text = (0 until lines).joinToString(separator = "\n") { " " },
        )
    }
}

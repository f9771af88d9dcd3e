/*
 * Builds a scrollable bottom-sheet body that shows a grabber, then rows of icon-and-label actions,
 * then text rows for typed items that hand their value back on click. The lazy list state feeds a
 * derived flag that asks the caller for more items once the end of the list is in view. The caller
 * owns pagination: onLoadMoreItem should append to typedItems and switch loading, which shows a
 * spinner dialog. A nested scroll interop connection passes the list's scrolling on to a
 * View-based nested scrolling parent.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

@Composable
fun <T> CmaContentBottomSheet(
    modifier: Modifier = Modifier,
    actionItems: List<ActionItem>,
    typedItems: List<TypedItem<T>>,
    loading: Boolean = false,
    onLoadMoreItem: () -> Unit = {}
) {
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    val state = rememberLazyListState()

    // True once the end of the list is visible and the list has been scrolled past its first item
    val canStartPaginate by remember {
        derivedStateOf {
            // The total count covers the grabber, the action rows and the typed rows. For example,
            // 1 + 2 + 10 = 13 items; with first index 5 and 8 visible, 5 + 8 = 13 ≥ 13, so this is
            // true. The index check keeps a list that fits on screen from firing at first show.
            state.layoutInfo.visibleItemsInfo.size + state.firstVisibleItemIndex >= state.layoutInfo.totalItemsCount &&
                    state.firstVisibleItemIndex >= 1
        }
    }

    // Keyed on the flag, so the effect reruns only when the flag changes. The callback fires once
    // per false-to-true change, not on every scroll frame.
    LaunchedEffect(canStartPaginate) {
        if (canStartPaginate) {
            onLoadMoreItem()
        }
    }

    if (loading) {
        // The empty dismiss handler means a back press or an outside tap does not close the
        // dialog. It goes away only when loading turns false. usePlatformDefaultWidth = false lets
        // the spinner size itself.
        Dialog(
            properties = DialogProperties(usePlatformDefaultWidth = false),
            onDismissRequest = { },
            content = {
                CmaCircularProgressIndicator()
            }
        )
    }

    LazyColumn(
        modifier = modifier.nestedScroll(nestedScrollConnection),
        contentPadding = PaddingValues(bottom = SpacingScale.itemSpacing),
        state = state,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {
            CmaGrabber()
        }

        itemsIndexed(items = actionItems, itemContent = { index, actionItem ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        actionItem.onClick()
                    }
                    .padding(SpacingScale.itemSpacing),
                horizontalArrangement = Arrangement.spacedBy(SpacingScale.itemSpacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription leaves the icon out of accessibility, so the label
                // text describes the row.
                Image(
                    modifier = Modifier.padding(start = SpacingScale.horizontalPadding),
                    painter = actionItem.painter,
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        color = ColorPalettes.neutralPalette().icon
                    )
                )

                Text(
                    modifier = Modifier
                        .padding(end = SpacingScale.horizontalPadding)
                        .weight(1f),
                    text = actionItem.label,
                    style = ADSTypography.typography().body
                )
            }

            if (index < actionItems.lastIndex || typedItems.isNotEmpty()) {
                // Draws a divider after every action row but the last, and after the last one too
                // when typed rows follow. No divider trails the action group when no typed rows
                // come after it.
                CmaDivider(modifier = Modifier.padding(horizontal = SpacingScale.horizontalPadding))
            }
        })

        items(items = typedItems) { typedItem ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // Passes the row's own value, so one handler can serve every row of type
                        // T.
                        typedItem.onClick(typedItem.value)
                    }
                    .height(SpacingScale.itemHeight),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(text = typedItem.label, modifier = Modifier.padding(horizontal = SpacingScale.horizontalPadding))
            }
        }
    }
}

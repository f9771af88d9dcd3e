/*
 * Predicate over a LazyListState: it returns true when the list has no items, or when the item at
 * the given index is among those currently laid out on screen.
 */
package com.seltaro.galbeza.store.fragment.detail.ui

import androidx.compose.foundation.lazy.LazyListState

private class ItemVisibleOrListEmptyCheck(
    val lazyListState: LazyListState,
    val index: Int
) : () -> Boolean {
    override fun invoke(): Boolean =
        lazyListState.layoutInfo.visibleItemsInfo.let {
            lazyListState.layoutInfo.totalItemsCount == 0 ||
                    it.toMutableList().map { info -> info.index }
                        .contains(index)
        }
}

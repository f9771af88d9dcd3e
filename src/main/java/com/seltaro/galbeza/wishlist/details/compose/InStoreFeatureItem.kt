/*
 * Wraps WishlistInstoreItem as a lazy-list item and passes the find-in-store handler through
 * unchanged.
 */
package com.seltaro.galbeza.wishlist.details.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun inStoreFeatureItem(
    onFindInStoreClick: () -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    WishlistInstoreItem(onFindInStoreClick)
}

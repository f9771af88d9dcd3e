@file:JvmName("ProductPageItemKt")

package com.seltaro.galbeza.productpage.fragments.home.compose.item

/**
 * Returns a copy of this list without the items of the pair's type,
 * with the pair's item appended when it is not null.
 */
fun List<ProductPageItem>.addOrReplaceItem(
    pair: Pair<ProductPageItemType, ProductPageItem?>
): List<ProductPageItem> = toMutableList().apply {
    // Removes every match, so a null item only deletes; a replacement moves to the end.
    removeIf { it.type == pair.first }
    pair.second?.let(::add)
}

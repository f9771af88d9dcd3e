/*
 * Turns a key function that takes an item into one that takes an index into a fixed list; an index
 * outside the list throws.
 */
package com.seltaro.galbeza.wishlist.details.compose

class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}

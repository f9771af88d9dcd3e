/*
 * Turns a content-type function that takes an item into one that takes an index into a fixed list;
 * an index outside the list throws.
 */
package com.seltaro.galbeza.wishlist.details.compose

class ContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}

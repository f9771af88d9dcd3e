/*
 * A key function that ignores its item and always returns null.
 */
package com.seltaro.galbeza.wishlist.details.compose

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}

/*
 * Acts as a predicate that is true for any list holding at least one string.
 */
package com.seltaro.galbeza.store.activities.productonmap

internal object NonEmptyListChecker : (List<String>) -> Boolean {
    override fun invoke(it: List<String>) = it.isNotEmpty()
}

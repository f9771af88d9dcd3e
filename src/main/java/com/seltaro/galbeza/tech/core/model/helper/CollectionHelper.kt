package com.seltaro.galbeza.tech.core.model.helper

/**
 * Null-tolerant checks on collections.
 */
object CollectionHelper {

    /** True when c is non-null and holds at least one element. */
    @JvmStatic
    fun hasItems(c: Collection<*>?): Boolean = !c.isNullOrEmpty()

    /** True when c is null or holds nothing. */
    @JvmStatic
    fun isEmpty(c: Collection<*>?): Boolean = c.isNullOrEmpty()
}

/*
 * Validates each item before mapping it, so rejected items become null and are dropped from list
 * results.
 */
package com.seltaro.galbeza.tech.core.model

abstract class MapperUi<F : Any, T> {

    fun convert(item: F) =
        if (validator(item).not()) null
        else map(item)

    fun convertList(items: List<F>) =
        items.mapNotNull { convert(it) }

    abstract fun map(item: F): T

    abstract fun validator(item: F): Boolean
}

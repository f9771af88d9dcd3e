/*
 * Converts a non-null source item into a target value; validation accepts every item unless a
 * subclass overrides it.
 */
package com.seltaro.galbeza.tech.core.model

interface Mapper<F : Any, T> {
    fun validator(item: F): Boolean = true

    fun map(item: F): T
}

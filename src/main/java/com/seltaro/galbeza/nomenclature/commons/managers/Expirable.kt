/*
 * Lets an object report whether it is stale at a caller-given time in milliseconds, and be
 * invalidated.
 */
package com.seltaro.galbeza.nomenclature.commons.managers

interface Expirable {
    fun isStale(currentTimeMillis: Long): Boolean
    fun invalidate()
}

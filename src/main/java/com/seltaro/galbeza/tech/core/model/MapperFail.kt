/*
 * Mapper base that collects failure causes: map implementations call fail, which logs a warning
 * and records the cause, and mapping wraps the map result together with the recorded causes.
 */
package com.seltaro.galbeza.tech.core.model

import android.util.Log

abstract class MapperFail<F : Any, T> : Mapper<F, T> {
    /**
     * This list is never cleared and is passed to each Mapping as the same list, so causes from
     * earlier mapping calls on one instance also appear in later results.
     */
    private val fails = arrayListOf<String>()

    fun fail(cause: String) {
        Log.w("Mapping fail", cause)
        fails.add(cause)
    }

    fun mapping(item: F) = Mapping(map(item), fails)

    class Mapping<OUT>(val result: OUT? = null, val fails: ArrayList<String> = arrayListOf())
}

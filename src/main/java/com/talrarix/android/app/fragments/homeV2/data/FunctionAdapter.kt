package com.talrarix.android.app.fragments.homeV2.data

import jq.i_2

/**
 * Lets a plain Kotlin lambda stand in wherever an i_2 is required.
 */
class FunctionAdapter<T, R>(val function: (T) -> R) : i_2<T, R> {
    override fun apply(t: T): R = function(t)
}

package com.talrarix.android.app.fragments.homeV2.data

import io.reactivex.functions.Function

/**
 * Lets a plain Kotlin lambda stand in wherever an RxJava Function is required.
 */
class FunctionAdapter<T : Any, R>(val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = function(t)
}

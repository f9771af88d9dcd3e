/*
 * Defaults for a nullable Int, falling back to zero unless another value is given.
 */
package com.seltaro.galbeza.tech.core.extensions

fun Int?.orDefault(defaulValue: Int = 0) = this ?: defaulValue

fun Int?.orZero() = this ?: 0

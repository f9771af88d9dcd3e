/*
 * A lambda that ignores its Long argument and returns the item unchanged.
 */
package com.seltaro.galbeza.tech.core.extensions

internal val DelayEachLambda = { item: Any?, _: Long -> item }

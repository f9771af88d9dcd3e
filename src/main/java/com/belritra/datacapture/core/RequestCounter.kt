/*
 * Holds one process-wide AtomicInteger that starts at zero and is created lazily on the first get.
 */
@file:JvmName("RequestCounter")

package com.belritra.datacapture.core

import java.util.concurrent.atomic.AtomicInteger

private val counter by lazy {
    AtomicInteger(0)
}

internal fun get(): AtomicInteger {
    return counter
}

/*
 * Forwards tap, double-tap and swipe gestures to a NativeGestureListener and returns its boolean
 * result unchanged.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.internal.module.ui.NativeGestureListener
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class GestureListenerAdapter internal constructor(
    private val listener: NativeGestureListener,
    private val proxyCache: ProxyCache
) {

    /**
     * The public constructor supplies globalProxyCache as the cache.
     */
    constructor(listener: NativeGestureListener) : this(listener, globalProxyCache)

    fun onDoubleTap(point: Point): Boolean {
        return listener.onDoubleTap(point)
    }

    fun onTap(point: Point): Boolean {
        return listener.onTap(point)
    }

    fun onSwipeDown(): Boolean {
        return listener.onSwipeDown()
    }

    fun onSwipeUp(): Boolean {
        return listener.onSwipeUp()
    }

}

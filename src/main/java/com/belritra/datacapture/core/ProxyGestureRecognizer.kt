/*
 * Adapts a GestureRecognizer to the NativeGestureRecognizer interface. Each native listener is
 * turned into a GestureListener by CoreNativeTypeFactory, stored in the ProxyCache, and then
 * registered with the wrapped recognizer together with the requested gestures.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.module.ui.GestureListener
import com.belritra.datacapture.core.internal.module.ui.GestureRecognizer
import com.belritra.datacapture.core.internal.module.ui.NativeGestureListener
import com.belritra.datacapture.core.internal.module.ui.NativeGestureRecognizer
import com.belritra.datacapture.core.internal.module.ui.NativeGestureType
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import java.util.EnumSet

internal class ProxyGestureRecognizer(
    private val recognizer: GestureRecognizer,
    private val proxyCache: ProxyCache
) : NativeGestureRecognizer() {

    override fun setGestureListener(
        listener: NativeGestureListener,
        gestures: EnumSet<NativeGestureType>
    ) {
        // The cache is keyed by the NativeGestureListener class, a null argument and the listener
        // instance. The lambda builds the proxy that is put in the cache.
        val proxy: GestureListener = proxyCache.getOrPut(
            NativeGestureListener::class,
            null,
            listener
        ) { CoreNativeTypeFactory.convert(listener) }
        recognizer.setListener(proxy, gestures)
    }
}

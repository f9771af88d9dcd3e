/*
 * Provides one process-wide ResourceHolder, created lazily on first access, and a
 * DisposableResource whose initializer retains that holder and whose disposer releases it.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.internal.sdk.data.DisposableResource

class ResourceHolderProvider private constructor() {

    companion object {
        const val defaultValue = 0

        @JvmStatic
        val instance: ResourceHolder by lazy {
            ResourceHolder()
        }

        @JvmStatic
        val sharedResource =
            DisposableResource(
                initializer = {
                    instance.apply {
                        // Each initialization retains the same lazily created instance rather than
                        // a new holder.
                        retain()
                    }
                },
                disposer = { it: ResourceHolder -> it.release() }
            )
    }
}

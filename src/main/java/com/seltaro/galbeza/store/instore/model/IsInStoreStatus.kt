/*
 * Three-way in-store status; only YES carries a store, and that store may be null.
 */
package com.seltaro.galbeza.store.instore.model

import com.seltaro.galbeza.store.model.Store

sealed class IsInStoreStatus {
    object UNKNOWN : IsInStoreStatus()
    class YES(val store: Store?) : IsInStoreStatus()
    object NO : IsInStoreStatus()
}

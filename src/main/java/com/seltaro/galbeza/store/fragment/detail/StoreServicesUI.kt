/*
 * Holds a store's service list and optional all-services link for the detail screen.
 */
package com.seltaro.galbeza.store.fragment.detail

import com.seltaro.galbeza.store.model.Service
import com.seltaro.galbeza.tech.core.extensions.isNullOrEmpty

data class StoreServicesUI(val servicesList: List<Service>, val allServicesUrl: String?) {

    companion object {

        /**
         * Returns null when serviceList.isNullOrEmpty() holds, so callers can leave the services
         * section out.
         */
        fun create(serviceList: List<Service>, allServicesUrl: String?): StoreServicesUI? {
            return if (serviceList.isNullOrEmpty()) {
                null
            } else {
                StoreServicesUI(serviceList, allServicesUrl)
            }
        }
    }
}

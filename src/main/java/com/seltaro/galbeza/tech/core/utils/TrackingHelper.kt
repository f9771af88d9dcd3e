package com.seltaro.galbeza.tech.core.utils

class TrackingHelper {

    companion object {
        /**
         * Nothing is sent; createParams returns a new empty map. Saved cookies are only kept in
         * memory for the debug cookie inspector (cookies()).
         */
        fun trackUrl(url: String) {
        }

        fun trackParameter(key: String, value: String) {
        }

        private val savedCookies = LinkedHashMap<String, String>()

        fun saveCookie(name: String, value: String) {
            savedCookies[name] = value
        }

        fun cookies(): Map<String, String> = savedCookies.toMap()

        fun createParams(): MutableMap<String,String> {
            return hashMapOf()
        }
    }
}

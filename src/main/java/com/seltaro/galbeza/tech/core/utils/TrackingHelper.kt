package com.seltaro.galbeza.tech.core.utils

class TrackingHelper {

    companion object {
        /**
         * These calls send and store nothing; createParams returns a new empty map.
         */
        fun trackUrl(url: String) {
        }

        fun trackParameter(key: String, value: String) {
        }

        fun saveCookie(name: String, value: String) {
        }

        fun createParams(): MutableMap<String,String> {
            return hashMapOf()
        }
    }
}

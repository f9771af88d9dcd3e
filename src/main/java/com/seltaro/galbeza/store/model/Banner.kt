/*
 * Groups two enums that map banner contexts and banner types to their string values.
 */
package com.seltaro.galbeza.store.model

class Banner {
    enum class Context(val value: String) {
        HOMEPAGE("HOMEPAGE"),
        STORE("STORE")
    }
    enum class Type(val value: String) {
        LOYALTY("loyalty"),
        IN_STORE("in-store")
    }
}

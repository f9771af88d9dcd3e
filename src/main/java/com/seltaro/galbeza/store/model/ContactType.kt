package com.seltaro.galbeza.store.model

/**
 * Enum class for contact types
 */
enum class ContactType {
    /**
     * ContactUrl.type is matched against these names case-sensitively; UNKNOWN catches anything
     * else.
     */
    PHONE, WEB, MAIL, UNKNOWN
}

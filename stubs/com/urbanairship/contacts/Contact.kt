// Stand-in for the push SDK's contact (not served by the registry): the named user in memory.
package com.urbanairship.contacts

class Contact {

    @Volatile
    var namedUserId: String? = null
        private set

    fun identify(externalId: String) {
        namedUserId = externalId
    }

    fun reset() {
        namedUserId = null
    }
}

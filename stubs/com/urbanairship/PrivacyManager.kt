// Stand-in for the push SDK's privacy manager (not served by the registry): the enabled features
// are a bit mask kept in memory.
package com.urbanairship

class PrivacyManager {

    @Volatile
    var enabledFeatures: Int = 0
        private set

    fun enable(vararg features: Int) {
        synchronized(this) { features.forEach { enabledFeatures = enabledFeatures or it } }
    }

    fun disable(vararg features: Int) {
        synchronized(this) { features.forEach { enabledFeatures = enabledFeatures and it.inv() } }
    }

    fun isEnabled(vararg features: Int): Boolean = features.all { enabledFeatures and it == it }
}

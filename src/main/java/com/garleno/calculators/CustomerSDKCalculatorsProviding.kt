package com.garleno.calculators

/**
 * Stores the calculations as a JSON string.
 */
interface CustomerSDKCalculatorsProviding {
    /**
     * An empty string is read back as no calculations.
     */
    val all: String
    fun save(json: String)
    fun removeAll()
}

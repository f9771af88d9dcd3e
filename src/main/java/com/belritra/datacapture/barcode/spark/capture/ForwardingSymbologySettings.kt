/*
 * Presents several SymbologySettings as one, so a single change of enabled state, inverted colors,
 * extensions, checksums or active symbol counts reaches every wrapped object. Reads, the symbology
 * and toJson come from the first object alone, so they describe the others only while all of them
 * are changed through this wrapper. Equality and hashing compare the wrapped objects in order.
 */
package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Checksum
import com.belritra.datacapture.barcode.data.Symbology
import java.util.EnumSet

/**
 * A class that forwards every setter call to all of its delegates
 * and answers every getter from the first delegate.
 */
internal class ForwardingSymbologySettings(vararg symbologySettings: SymbologySettings) :
    SymbologySettings() {

    /**
     * Must hold at least one object, because every getter calls first(), which throws
     * NoSuchElementException on an empty array.
     */
    private val delegates: Array<out SymbologySettings> = symbologySettings

    override fun isEnabled(): Boolean = delegates.first().isEnabled

    override fun setEnabled(value: Boolean) {
        delegates.forEach { it.isEnabled = value }
    }

    override fun isColorInvertedEnabled(): Boolean = delegates.first().isColorInvertedEnabled

    override fun setColorInvertedEnabled(value: Boolean) {
        delegates.forEach { it.isColorInvertedEnabled = value }
    }

    override fun getEnabledExtensions(): Set<String> = delegates.first().enabledExtensions

    override fun isExtensionEnabled(extension: String) =
        delegates.first().isExtensionEnabled(extension)

    override fun setExtensionEnabled(extension: String, enabled: Boolean) {
        delegates.forEach { it.setExtensionEnabled(extension, enabled) }
    }

    override fun getChecksums(): EnumSet<Checksum> = delegates.first().checksums

    override fun setChecksums(value: EnumSet<Checksum>) {
        delegates.forEach { it.checksums = value }
    }

    override fun getActiveSymbolCounts(): Set<Short> = delegates.first().activeSymbolCounts

    override fun setActiveSymbolCounts(value: Set<Short>) {
        delegates.forEach { it.activeSymbolCounts = value }
    }

    override fun getSymbology(): Symbology = delegates.first().symbology

    internal fun getSymbologySettings(): Array<out SymbologySettings> = delegates

    /**
     * Serializes only the first object, so settings that differ on the other objects do not appear
     * in the JSON.
     */
    override fun toJson(): String = delegates.first().toJson()

    override fun equals(other: Any?): Boolean {
        when {
            other == null -> return false
            this === other -> return true
            other !is ForwardingSymbologySettings -> return false
            else -> return delegates.contentEquals(other.delegates)
        }
    }

    /**
     * Combines the delegates' hashes in order, giving 17*31+h for a single delegate with hash h,
     * which matches the ordered contentEquals in equals.
     */
    override fun hashCode(): Int {
        var hash = 17
        delegates.forEach { settings ->
            hash = hash * 31 + settings.hashCode()
        }
        return hash
    }
}

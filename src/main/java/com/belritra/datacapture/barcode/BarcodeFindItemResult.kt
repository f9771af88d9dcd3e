/*
 * Pairs a find item with whether it was found. Equality and hashing use both fields, so the same
 * item with different isFound values is not equal. withFound returns a copy rather than mutating,
 * and itemReference returns the same item.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem

class BarcodeFindItemResult(
   val item: BarcodeFindItem,
   val isFound: Boolean
) {
    /** Creates a new `BarcodeFindItemResult` with the same item and the given found value. */
    fun withFound(found: Boolean): BarcodeFindItemResult {
        return BarcodeFindItemResult(item, found)
    }

    val itemReference: BarcodeFindItem
        get() = item

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BarcodeFindItemResult) return false
        if (item != other.item) return false
        if (isFound != other.isFound) return false
        return true
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        // For an item hash h, the result is h*31+1 when found and h*31 when not.
        result = 31 * result + (if (isFound) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "CardData(item=$item, found=$isFound)"
    }
}

package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.find.capture.BarcodeFindItem

// Orders results that reference the given item before all others.
class BarcodeFindItemDistanceComparator(private val item: BarcodeFindItem) : Comparator<BarcodeFindItemResult> {
    /**
     * Boolean false sorts before true, so negating puts matching results first; any two
     * non-matching results compare equal.
     */
    override fun compare(o1: BarcodeFindItemResult, o2: BarcodeFindItemResult) =
        -(o1.itemReference == item).compareTo(o2.itemReference == item)
}

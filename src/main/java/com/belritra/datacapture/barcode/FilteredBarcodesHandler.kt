/*
 * Holds at most one pending list of barcodes to filter out, meant either for the spark scan or for
 * barcode selection, and sends it to the matching native object when applyFilters runs. Setting
 * one list clears the other, so each call to applyFilters updates at most one of the two targets,
 * and clear drops both. applyFilters keeps the stored list, so calling it again sends the same
 * barcodes again.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.internal.module.spark.capture.SparkScanFilterHandler
import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanInternal
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelection
import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList

internal class FilteredBarcodesHandler(
    private val sparkScan: SparkScanInternal,
    private val barcodeSelection: BarcodeSelection,
) : SparkScanFilterHandler {
    private var sparkFilteredBarcodes: List<Barcode>? = null
    private var selectionFilteredBarcodes: List<Barcode>? = null

    fun applyFilters() {
        sparkFilteredBarcodes?.let { barcodes ->
            sparkScan.getNativeSparkScan().setFilteredOutBarcodes(barcodes.map { it._impl() }.toArrayList())
        }
        selectionFilteredBarcodes?.let { barcodes ->
            barcodeSelection._impl().setFilteredOutBarcodes(barcodes.map { it._impl() }.toArrayList())
        }
    }

    override fun setSparkBarcodes(barcodes: List<Barcode>) {
        // toList takes a snapshot, so later changes to the caller's list do not reach the next
        // applyFilters.
        sparkFilteredBarcodes = barcodes.toList()
        selectionFilteredBarcodes = null
    }

    override fun setSelectionBarcodes(barcodes: List<Barcode>) {
        sparkFilteredBarcodes = null
        selectionFilteredBarcodes = barcodes.toList()
    }

    override fun clear() {
        sparkFilteredBarcodes = null
        selectionFilteredBarcodes = null
    }
}

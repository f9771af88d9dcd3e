/*
 * Builds navigation directions from the barcode scanner to the no-results destination, with the
 * scanner type as the only argument. The private constructor leaves the companion factory as the
 * entry point. The returned NavDirections pairs a fixed action id with a Bundle that is built
 * fresh each time arguments is read.
 */
package com.seltaro.galbeza.scanner.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seltaro.galbeza.scanner.ViewIdRes
import com.seltaro.galbeza.scanner.model.ScannerType
import java.io.Serializable

class ScannerDirections private constructor() {
	data class ScannerBarcodeToNoResults(
		val scannerType: ScannerType,
	) : NavDirections {
		override val actionId: Int = ViewIdRes.actionScannerBarcodeToNoResults

		@Suppress("CyclomaticComplexMethod")
		override val arguments: Bundle
			get() {
				val result = Bundle()
				// The check runs on the declared class at runtime and Parcelable wins over
				// Serializable; a Kotlin enum is Serializable, so it takes the second branch.
				if (Parcelable::class.java.isAssignableFrom(ScannerType::class.java)) {
					result.putParcelable("scannerType", this.scannerType as Parcelable)
				} else if (Serializable::class.java.isAssignableFrom(ScannerType::class.java)) {
					result.putSerializable("scannerType", this.scannerType as Serializable)
				} else {
					throw UnsupportedOperationException(
						ScannerType::class.java.name +
							" must implement Parcelable or Serializable or must" +
							" be an Enum.",
					)
				}
				return result
			}
	}

	companion object {
		fun toNoResults(scannerType: ScannerType): NavDirections =
			ScannerBarcodeToNoResults(scannerType)
	}
}

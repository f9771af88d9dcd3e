/*
 * Holds the single navigation argument of the no-result screen, a ScannerType, and converts it to
 * and from a Bundle under the key "scannerType". Both directions decide at runtime whether
 * ScannerType is Parcelable or Serializable. A type that is neither leads to
 * UnsupportedOperationException.
 */
package com.seltaro.galbeza.scanner.noresult

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.scanner.model.ScannerType
import java.io.Serializable

data class ScannerNoResultFragmentArgs(
    val scannerType: ScannerType
) : NavArgs {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first. A Java enum is Serializable, so an enum ScannerType takes
        // the putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(ScannerType::class.java)) {
            result.putParcelable("scannerType", this.scannerType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScannerType::class.java)) {
            result.putSerializable("scannerType", this.scannerType as Serializable)
        } else {
            throw UnsupportedOperationException(
                    ScannerType::class.java.name + " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
        }
        return result
    }

    companion object {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScannerNoResultFragmentArgs{
            // Sets the class loader so that app-defined Parcelable values can be unmarshalled from
            // the bundle.
            bundle.classLoader = ScannerNoResultFragmentArgs::class.java.classLoader
            val __scannerType : ScannerType?
            if (bundle.containsKey("scannerType")) {
                if (Parcelable::class.java.isAssignableFrom(ScannerType::class.java) ||
                                Serializable::class.java.isAssignableFrom(ScannerType::class.java)) {
                    // Bundle.get is deprecated, hence the suppression; the value is cast to a
                    // nullable type so that a stored null reaches the check below.
                    __scannerType = bundle.get("scannerType") as ScannerType?
                } else {
                    throw UnsupportedOperationException(ScannerType::class.java.name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum.")
                }
                // The key can be present but hold null; that is rejected, just as an absent key is
                // rejected below.
                if (__scannerType == null) {
                    throw IllegalArgumentException("Argument \"scannerType\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"scannerType\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return ScannerNoResultFragmentArgs(__scannerType)
        }
    }
}

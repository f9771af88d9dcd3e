/*
 * Holds the single required bodyItem navigation argument and rebuilds it from a Bundle.
 */
package com.talrarix.android.gdpr.ui.fragments.sdks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talrarix.android.gdpr_commons.models.BodyItem
import java.io.Serializable

data class GdprSdksFragmentArgs(
    val bodyItem: BodyItem
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GdprSdksFragmentArgs {
            // Sets the bundle's class loader so it can unmarshal BodyItem.
            bundle.classLoader = GdprSdksFragmentArgs::class.java.classLoader
            val __bodyItem : BodyItem?
            if (bundle.containsKey("bodyItem")) {
                // The item can only be read if BodyItem is Parcelable or Serializable; otherwise
                // this throws.
                if (Parcelable::class.java.isAssignableFrom(BodyItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(BodyItem::class.java)) {
                    __bodyItem = bundle.get("bodyItem") as BodyItem?
                } else {
                    throw UnsupportedOperationException(BodyItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key holding null is rejected, as is a missing key below, so fromBundle never
                // returns an args object without an item.
                if (__bodyItem == null) {
                    throw IllegalArgumentException("Argument \"bodyItem\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bodyItem\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return GdprSdksFragmentArgs(__bodyItem)
        }
    }
}

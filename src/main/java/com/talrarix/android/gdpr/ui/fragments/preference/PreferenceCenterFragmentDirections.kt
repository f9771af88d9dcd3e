/*
 * Builds the navigation action from the preference center to the SDK screen, carrying one
 * BodyItem. The Bundle is built again on each read of arguments, and it stores the item by
 * whichever serialization BodyItem's class supports.
 */
package com.talrarix.android.gdpr.ui.fragments.preference

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talrarix.android.gdpr_commons.models.BodyItem
import gdpr.R
import java.io.Serializable

/**
 * Has no instances; callers use actionToSdks.
 */
class PreferenceCenterFragmentDirections private constructor() {
    data class PreferenceCenterToSdks(
        val bodyItem: BodyItem
    ) : NavDirections {
        /**
         * The navigation action id for the SDK screen.
         */
        override val actionId: Int = R.id.preferenceCenterToSdks

        @Suppress("CanBeVal")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The class is checked, not the instance: Parcelable is tried first, then
                // Serializable. If it is neither, reading arguments throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(BodyItem::class.java)) {
                    result.putParcelable("bodyItem", this.bodyItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BodyItem::class.java)) {
                    result.putSerializable("bodyItem", this.bodyItem as Serializable)
                } else {
                    throw UnsupportedOperationException(BodyItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToSdks(bodyItem: BodyItem): NavDirections = PreferenceCenterToSdks(bodyItem)
    }
}

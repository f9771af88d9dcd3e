/*
 * Holds the three navigation arguments of the loyalty subscription screen and rebuilds them from a
 * Bundle. fromBundle reads each key in turn and throws IllegalArgumentException as soon as one is
 * absent, or, for the program id and the resolution, null, so a returned instance always carries
 * all three values.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.subscription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class LoyaltySubscriptionFragmentArgs(
  public val argumentProgramId: String,
  public val argumentResolution: LaunchResolution,
  public val argumentFree: Boolean
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LoyaltySubscriptionFragmentArgs {
      // The class loader is set first so that bundle.get can unmarshal the LaunchResolution value,
      // whose class is loaded by this module's loader.
      bundle.setClassLoader(LoyaltySubscriptionFragmentArgs::class.java.classLoader)
      val __argumentProgramId : String?
      if (bundle.containsKey("argument_program_id")) {
        __argumentProgramId = bundle.getString("argument_program_id")
        if (__argumentProgramId == null) {
          throw IllegalArgumentException("Argument \"argument_program_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argument_program_id\" is missing and does not have an android:defaultValue")
      }
      val __argumentResolution : LaunchResolution?
      if (bundle.containsKey("argument_resolution")) {
        // The resolution is read with the untyped bundle.get and then cast. That is done only when
        // LaunchResolution is Parcelable or Serializable, and otherwise
        // UnsupportedOperationException is thrown even though the key is present.
        if (Parcelable::class.java.isAssignableFrom(LaunchResolution::class.java) ||
            Serializable::class.java.isAssignableFrom(LaunchResolution::class.java)) {
          __argumentResolution = bundle.get("argument_resolution") as LaunchResolution?
        } else {
          throw UnsupportedOperationException(LaunchResolution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__argumentResolution == null) {
          throw IllegalArgumentException("Argument \"argument_resolution\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"argument_resolution\" is missing and does not have an android:defaultValue")
      }
      val __argumentFree : Boolean
      // A Boolean cannot be null, so only the key's presence is checked. Because the key must be
      // present, getBoolean's false default never stands in for a missing argument.
      if (bundle.containsKey("argument_free")) {
        __argumentFree = bundle.getBoolean("argument_free")
      } else {
        throw IllegalArgumentException("Required argument \"argument_free\" is missing and does not have an android:defaultValue")
      }
      return LoyaltySubscriptionFragmentArgs(__argumentProgramId, __argumentResolution,
          __argumentFree)
    }
  }
}

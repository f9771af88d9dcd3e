/*
 * Rebuilds the programs screen's navigation arguments from a Bundle: programs is required and must
 * be non-null, while readhesion falls back to false when absent.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.programs

import android.os.Bundle
import androidx.navigation.NavArgs
import com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram

data class LoyaltyProgramsFragmentArgs(
  @get:JvmName("programs")
  val programs: Array<LoyaltyProgram>,
  @get:JvmName("readhesion")
  val readhesion: Boolean
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoyaltyProgramsFragmentArgs {
      // Set before reading so the Bundle can unmarshal LoyaltyProgram parcelables with this
      // module's class loader.
      bundle.classLoader = LoyaltyProgramsFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("programs")) {
        throw IllegalArgumentException("Required argument \"programs\" is missing and does not have an android:defaultValue")
      }
      val __programs = bundle.getParcelableArray("programs")
      val __arg_programs: Array<com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram>?
      if (__programs != null) {
          // Each element is cast to LoyaltyProgram, so an array holding any other Parcelable type
          // fails here with ClassCastException.
          __arg_programs = __programs.map { it as com.seltaro.galbeza.user.model.programs.ui.LoyaltyProgram }.toTypedArray()
      } else {
          @Suppress("UNCHECKED_CAST")
          __arg_programs = null
      }
      if (__arg_programs == null) {
          throw IllegalArgumentException("Argument \"programs\" is marked as non-null but was passed a null value.")
      }
      val __readhesion : Boolean
      // An absent flag and a stored false both end as false here.
      if (bundle.containsKey("readhesion")) {
        __readhesion = bundle.getBoolean("readhesion")
      } else {
        __readhesion = false
      }
      return LoyaltyProgramsFragmentArgs(__arg_programs, __readhesion)
    }
  }
}

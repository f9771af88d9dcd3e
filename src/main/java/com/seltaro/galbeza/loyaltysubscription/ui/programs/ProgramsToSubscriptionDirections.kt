/*
 * Builds the navigation action from the programs screen to subscription, packing program id,
 * launch resolution and free flag into a Bundle. The outer class has a private constructor, so the
 * companion factory is the only way to create one.
 */
package com.seltaro.galbeza.loyaltysubscription.ui.programs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seltaro.galbeza.loyaltysubscription.ui.subscription.LaunchResolution
import java.io.Serializable
import loyaltysubscription.R

class ProgramsToSubscriptionDirections private constructor() {
  data class ProgramsToSubscription(
    @get:JvmName("argumentProgramId")
    val argumentProgramId: String,
    @get:JvmName("argumentResolution")
    val argumentResolution: LaunchResolution,
    @get:JvmName("argumentFree")
    val argumentFree: Boolean
  ) : NavDirections {
    /**
     * actionId ties these arguments to the programsToSubscription navigation action resource.
     */
    override val actionId: Int = R.id.programsToSubscription

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("argument_program_id", this.argumentProgramId)
        // LaunchResolution is stored as a Parcelable when it implements that interface, otherwise
        // as Serializable; a type implementing neither makes reading arguments throw.
        if (Parcelable::class.java.isAssignableFrom(LaunchResolution::class.java)) {
          result.putParcelable("argument_resolution", this.argumentResolution as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LaunchResolution::class.java)) {
          result.putSerializable("argument_resolution", this.argumentResolution as Serializable)
        } else {
          throw UnsupportedOperationException(LaunchResolution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("argument_free", this.argumentFree)
        return result
      }
  }

  companion object {
    /**
     * Returns the action typed as NavDirections, hiding the data class fields from callers.
     */
    public fun toProgramsToSubscription(
      argumentProgramId: String,
      argumentResolution: LaunchResolution,
      argumentFree: Boolean
    ): NavDirections = ProgramsToSubscription(argumentProgramId, argumentResolution, argumentFree)
  }
}

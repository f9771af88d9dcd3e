/*
 * Builds the navigation action to the voucher modal, carrying a single Reward. The private
 * constructor and the private args class leave create as the only entry point. The arguments
 * bundle stores the reward under "reward", as a Parcelable or Serializable depending on which one
 * Reward implements at runtime.
 */
package com.seltaro.galbeza.card.fragments.card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seltaro.galbeza.user.model.loyaltycard.ui.Reward
import java.io.Serializable
import loyaltynav.LoyaltyDestinations

class CardToVoucherModalDirections private constructor() {
  private data class CardToVoucherModalArgs(
    public val reward: Reward,
  ) : NavDirections {
    public override val actionId: Int = LoyaltyDestinations.cardToVoucherModal

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a Reward implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Reward::class.java)) {
          result.putParcelable("reward", this.reward as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Reward::class.java)) {
          result.putSerializable("reward", this.reward as Serializable)
        } else {
          // This is thrown only when arguments is read during navigation, not when create is
          // called.
          throw UnsupportedOperationException("${Reward::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun toString(): String = "CardToVoucherModal(reward=$reward)"
  }

  public companion object {
    public fun create(reward: Reward): NavDirections = CardToVoucherModalArgs(reward)
  }
}

/*
 * Builds the navigation action from the success screen to the ticket screen, with the cart as its
 * only argument. Callers get a NavDirections from toTicket, and the navigation library reads
 * actionId and then arguments, which packs the cart into a Bundle.
 */
package com.seltaro.galbeza.brirotia.fragments.success

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.brirotia.di.Ids
import com.seltaro.galbeza.brirotia.model.BrirotiaCart
import java.io.Serializable

class SuccessFragmentDirections private constructor() {
  private data class RsSuccessToTicket(
    val argCart: BrirotiaCart
  ) : NavDirections {
    override val actionId: Int = Ids.rsSuccessToTicket

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a cart that implements both travels as
        // Parcelable under the key arg-cart.
        if (Parcelable::class.java.isAssignableFrom(BrirotiaCart::class.java)) {
          result.putParcelable("arg-cart", this.argCart as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BrirotiaCart::class.java)) {
          result.putSerializable("arg-cart", this.argCart as Serializable)
        } else {
          throw UnsupportedOperationException(BrirotiaCart::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun toTicket(argCart: BrirotiaCart): NavDirections = RsSuccessToTicket(argCart)
  }
}

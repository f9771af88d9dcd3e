/*
 * Builds the navigation directions that leave the cart screen: two actions that carry no
 * arguments, and one to the product page that packs its values into a Bundle. Callers go through
 * the companion functions. toProductPage fills in defaults and returns an RsCartToPdp, whose
 * arguments getter builds a new Bundle on every read.
 */
package com.seltaro.galbeza.brirotia.fragments.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.brirotia.di.Ids
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import java.io.Serializable

/**
 * The private constructor leaves the companion functions and RsCartToPdp as the only entry points.
 */
class BrirotiaCartFragmentDirections private constructor() {
  data class RsCartToPdp(
    val product: String,
    val isActionButtonDisabled: Boolean,
    val from: String?,
    val header: HeaderProductUi?,
    val media: Media?,
    val searchAnalytics: SearchAnalyticsContext?
  ) : NavDirections {
    override val actionId: Int = Ids.actionRsCartToPdp

    /**
     * Each nullable object is stored by whichever of Parcelable or Serializable its class
     * implements, with Parcelable checked first; if the class implements neither, its key is left
     * out of the Bundle entirely.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("product", this.product)
        result.putBoolean("isActionButtonDisabled", this.isActionButtonDisabled)
        result.putString("from", this.from)
        // The check runs on the declared class, not the value, so a null header is still written
        // under its key.
        if (Parcelable::class.java.isAssignableFrom(HeaderProductUi::class.java)) {
          result.putParcelable("header", this.header as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HeaderProductUi::class.java)) {
          result.putSerializable("header", this.header as java.io.Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
          result.putParcelable("media", this.media as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
          result.putSerializable("media", this.media as java.io.Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(SearchAnalyticsContext::class.java)) {
          result.putParcelable("searchAnalytics", this.searchAnalytics as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SearchAnalyticsContext::class.java)) {
          result.putSerializable("searchAnalytics", this.searchAnalytics as java.io.Serializable?)
        }

        return result
      }
  }

  companion object {
    /**
     * Both actions pass only an action id and carry no arguments.
     */
    public fun toCartPrompt(): NavDirections = ActionOnlyNavDirections(Ids.actionCartPrompt)

    public fun toCartAlternate(): NavDirections = ActionOnlyNavDirections(Ids.actionCartAlternate)

    /**
     * Only product is required; for example, toProductPage("x") yields product "x",
     * isActionButtonDisabled false and a null from.
     */
    public fun toProductPage(
      product: String,
      isActionButtonDisabled: Boolean = false,
      from: String? = null,
      header: HeaderProductUi? = null,
      media: Media? = null,
      searchAnalytics: SearchAnalyticsContext? = null
    ): NavDirections = RsCartToPdp(product, isActionButtonDisabled, from, header, media,
        searchAnalytics)
  }
}

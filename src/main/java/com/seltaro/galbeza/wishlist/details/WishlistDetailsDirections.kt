/*
 * Builds navigation directions from wishlist details either to the product page or to an action
 * that carries no arguments. The companion factories return NavDirections. toPdpAction wraps its
 * inputs in WishlistDetailsToPdp, whose action id comes from ActionIds and whose arguments are
 * packed into a fresh Bundle on each read. Value-based equals and hashCode make two directions
 * with the same arguments compare equal.
 */
package com.seltaro.galbeza.wishlist.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import java.io.Serializable
import resources.ActionIds

public class WishlistDetailsDirections {
  public companion object {
    /**
     * Only product is required: the flag defaults to false and the other arguments default to
     * null, and a null value is still written under its key when its type check passes.
     */
    public fun toPdpAction(
      product: String,
      isActionButtonDisabled: Boolean = false,
      from: String? = null,
      header: HeaderProductUi? = null,
      media: Media? = null,
      searchAnalytics: SearchAnalyticsContext? = null,
    ): NavDirections = WishlistDetailsToPdp(product, isActionButtonDisabled, from, header, media,
        searchAnalytics)

    /**
     * Carries only the ActionIds.withoutArgs id, so its arguments are an empty Bundle.
     */
    public fun actionWithoutArgs(): NavDirections = ActionOnlyNavDirections(ActionIds.withoutArgs)
  }

  public class WishlistDetailsToPdp(
    public val product: String,
    public val isActionButtonDisabled: Boolean,
    public val from: String?,
    public val header: HeaderProductUi?,
    public val media: Media?,
    public val searchAnalytics: SearchAnalyticsContext?,
  ) : NavDirections {
    override public val actionId: Int = ActionIds.wishlistDetailsToPdp

    override public val arguments: Bundle
      get() {
        // Each read builds a new Bundle, so changes made to a returned Bundle are not seen by
        // later reads.
        val result = Bundle()
        result.putString("product", this.product)
        result.putBoolean("isActionButtonDisabled", this.isActionButtonDisabled)
        result.putString("from", this.from)
        // The type checks run at runtime: a Parcelable type is stored with putParcelable,
        // otherwise a Serializable one with putSerializable, and a type that is neither is left
        // out of the Bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(HeaderProductUi::class.java)) {
          result.putParcelable("header", this.header)
        } else if (Serializable::class.java.isAssignableFrom(HeaderProductUi::class.java)) {
          result.putSerializable("header", this.header as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
          result.putParcelable("media", this.media)
        } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
          result.putSerializable("media", this.media as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SearchAnalyticsContext::class.java)) {
          result.putParcelable("searchAnalytics", this.searchAnalytics)
        } else if (Serializable::class.java.isAssignableFrom(SearchAnalyticsContext::class.java)) {
          result.putSerializable("searchAnalytics", this.searchAnalytics as Serializable?)
        }
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null || other !is WishlistDetailsToPdp) {
        return false
      }
      if (this.product != other.product) {
        return false
      }
      if (this.isActionButtonDisabled != other.isActionButtonDisabled) {
        return false
      }
      if (this.from != other.from) {
        return false
      }
      if (this.header != other.header) {
        return false
      }
      if (this.media != other.media) {
        return false
      }
      if (this.searchAnalytics != other.searchAnalytics) {
        return false
      }
      return true
    }

    override public fun hashCode(): Int {
      var result = product.hashCode()
      // The Boolean adds 1 or 0. For example, a product hash of 97 with the flag set gives 31*97+1
      // = 3008 before the nullable fields, and each of those adds 0 when it is null.
      result = 31 * result + (if (isActionButtonDisabled) 1 else 0)
      result = 31 * result + (from?.hashCode() ?: 0)
      result = 31 * result + (header?.hashCode() ?: 0)
      result = 31 * result + (media?.hashCode() ?: 0)
      result = 31 * result + (searchAnalytics?.hashCode() ?: 0)
      return result
    }

    override public fun toString(): String =
        "WishlistDetailsToPdp(product=$product, isActionButtonDisabled=$isActionButtonDisabled" +
        ", from=$from, header=$header, media=$media, searchAnalytics=$searchAnalytics)"
  }
}

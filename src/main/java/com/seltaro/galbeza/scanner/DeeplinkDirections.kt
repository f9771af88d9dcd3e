/*
 * Builds the navigation directions for the scanner's two deeplink targets, the product page and a
 * webview. Each direction class holds its arguments as fields and writes them into a fresh Bundle
 * under fixed keys, alongside the action id the NavController navigates with. The companion
 * factories are how callers create them, mapping parameter names onto the fields. Equality,
 * hashing and toString all cover every field, so two directions with the same values are
 * interchangeable.
 */
package com.seltaro.galbeza.scanner

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import java.io.Serializable

public class DeeplinkDirections private constructor() {
  /**
   * Only productId is required; each nullable argument is still written to the bundle, as null,
   * when it is absent.
   */
  public class DeeplinkToPdp(
    public val productId: String,
    public val actionButtonDisabled: Boolean,
    public val from: String?,
    public val headerProductUi: HeaderProductUi?,
    public val media: Media?,
    public val searchAnalytics: SearchAnalyticsContext?,
  ) : NavDirections {
    /**
     * The NavController looks this id up as an action in the current graph and passes arguments to
     * its destination.
     */
    public override val actionId: Int = R.id.deeplink_to_pdp

    /**
     * A new Bundle is built on every read, so changing a returned bundle never changes this object
     * or later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Keys do not match the property names: productId goes under "product",
        // actionButtonDisabled under "isActionButtonDisabled" and headerProductUi under "header",
        // and the receiving screen reads these keys.
        result.putString("product", this.productId)
        result.putBoolean("isActionButtonDisabled", this.actionButtonDisabled)
        result.putString("from", this.from)
        // The check runs on the declared class, not on the value, so a null headerProductUi is
        // still put under "header". Parcelable is tested first, so a type implementing both
        // interfaces is parcelled. A type implementing neither would leave the key out.
        if (Parcelable::class.java.isAssignableFrom(HeaderProductUi::class.java)) {
          result.putParcelable("header", this.headerProductUi as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HeaderProductUi::class.java)) {
          result.putSerializable("header", this.headerProductUi as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Media::class.java)) {
          result.putParcelable("media", this.media as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Media::class.java)) {
          result.putSerializable("media", this.media as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(SearchAnalyticsContext::class.java)) {
          result.putParcelable("searchAnalytics", this.searchAnalytics as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SearchAnalyticsContext::class.java)) {
          result.putSerializable("searchAnalytics", this.searchAnalytics as Serializable?)
        }
        return result
      }

    /**
     * Compares all six fields, with Boolean and nullable values compared by ==.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DeeplinkToPdp) return false
      if (this.productId != other.productId) return false
      if (this.actionButtonDisabled != other.actionButtonDisabled) return false
      if (this.from != other.from) return false
      if (this.headerProductUi != other.headerProductUi) return false
      if (this.media != other.media) return false
      if (this.searchAnalytics != other.searchAnalytics) return false
      return true
    }

    /**
     * Uses the 31-multiplier scheme: null fields add 0, false adds 0 and true adds 1 before the
     * next multiplication.
     */
    public override fun hashCode(): Int {
      var result = productId.hashCode()
      result = 31 * result + (if (actionButtonDisabled) 1 else 0)
      result = 31 * result + (from?.hashCode() ?: 0)
      result = 31 * result + (headerProductUi?.hashCode() ?: 0)
      result = 31 * result + (media?.hashCode() ?: 0)
      result = 31 * result + (searchAnalytics?.hashCode() ?: 0)
      return result
    }

    /**
     * Labels fields with their bundle keys rather than property names, for example product= for
     * productId.
     */
    public override fun toString(): String =
        """DeeplinkToPdp(product=$productId, isActionButtonDisabled=$actionButtonDisabled, from=$from, header=$headerProductUi, media=$media, searchAnalytics=$searchAnalytics)"""
  }

  /**
   * Holds only Strings and Booleans, so every argument goes straight into the bundle with no
   * Parcelable or Serializable choice.
   */
  public class DeeplinkToWebview(
    public val url: String?,
    public val title: String?,
    public val from: String?,
    public val authenticationNeeded: Boolean,
    public val forceToolbarDisplay: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.deeplink_to_webview

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putString("from", this.from)
        result.putBoolean("authenticationNeeded", this.authenticationNeeded)
        result.putBoolean("forceToolbarDisplay", this.forceToolbarDisplay)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DeeplinkToWebview) return false
      if (this.url != other.url) return false
      if (this.title != other.title) return false
      if (this.from != other.from) return false
      if (this.authenticationNeeded != other.authenticationNeeded) return false
      if (this.forceToolbarDisplay != other.forceToolbarDisplay) return false
      return true
    }

    /**
     * Worked example: null url, title and from with only authenticationNeeded true gives 0, 0, 0,
     * then 31*0+1 = 1, then 31*1+0 = 31.
     */
    public override fun hashCode(): Int {
      var result = url?.hashCode() ?: 0
      result = 31 * result + (title?.hashCode() ?: 0)
      result = 31 * result + (from?.hashCode() ?: 0)
      result = 31 * result + (if (authenticationNeeded) 1 else 0)
      result = 31 * result + (if (forceToolbarDisplay) 1 else 0)
      return result
    }

    public override fun toString(): String =
        """DeeplinkToWebview(url=$url, title=$title, from=$from, authenticationNeeded=$authenticationNeeded, forceToolbarDisplay=$forceToolbarDisplay)"""
  }

  public companion object {
    /**
     * Every argument must be given here. The activity passes null for header.
     */
    public fun toProductDeeplink(
      product: String,
      isActionButtonDisabled: Boolean,
      from: String?,
      header: HeaderProductUi?,
      media: Media?,
      searchAnalytics: SearchAnalyticsContext?,
    ): NavDirections = DeeplinkToPdp(productId = product, actionButtonDisabled = isActionButtonDisabled,
        from = from, headerProductUi = header, media = media,
        searchAnalytics = searchAnalytics)

    /**
     * Only url has no default, so a call such as toWebviewDeeplink(url, from = from) leaves title
     * null and both flags false.
     */
    public fun toWebviewDeeplink(
      url: String?,
      title: String? = null,
      from: String? = null,
      authenticationNeeded: Boolean = false,
      forceToolbarDisplay: Boolean = false,
    ): NavDirections = DeeplinkToWebview(url = url, title = title, from = from,
        authenticationNeeded = authenticationNeeded, forceToolbarDisplay = forceToolbarDisplay)
  }
}

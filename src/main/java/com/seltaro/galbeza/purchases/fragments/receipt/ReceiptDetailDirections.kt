/*
 * Builds the navigation requests that leave the receipt detail screen. Each nested data class
 * pairs a fixed action id with the values it must carry. Its arguments getter packs those values
 * into a fresh Bundle under fixed string keys. Callers get instances from the companion functions,
 * which return the plain NavDirections type, and hand them to the navigation controller, which
 * reads actionId and arguments. Object values are stored as Parcelable or Serializable, depending
 * on which interface their declared class implements, and this is checked at runtime each time
 * arguments is read. The receiving destination must read the same key strings written here.
 */
package com.seltaro.galbeza.purchases.fragments.receipt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.purchases.model.ui.InvoiceUI
import com.seltaro.galbeza.search_commons.models.SDKProductAnalyticsData
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import java.io.Serializable
import java.util.Arrays
import purchases.R

/**
 * The private constructor means the outer class is never instantiated; it only groups the
 * direction types and their factories.
 */
class ReceiptDetailDirections private constructor() {
  /**
   * Direction to add a review for a purchased product; productAnalytics and productBreadcrumbs may
   * be null and are still written under their keys.
   */
  data class ToAddReview(
    val productDescription: ProductDescriptionDataUi,
    val productAnalytics: SDKProductAnalyticsData?,
    val productBreadcrumbs: Array<String>?
  ) : NavDirections {
    override val actionId: Int = R.id.receiptsDetailsToAddReview

    /**
     * Computed on every read, so each access returns a new Bundle built from the current fields.
     * Parcelable is tested before Serializable, so a class implementing both is stored as
     * Parcelable. A class implementing neither makes this getter throw
     * UnsupportedOperationException instead of navigating without the value.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
          result.putParcelable("productDescription", this.productDescription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
          result.putSerializable("productDescription", this.productDescription as Serializable)
        } else {
          throw UnsupportedOperationException(ProductDescriptionDataUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java)) {
          // The nullable cast lets a null productAnalytics through, so a null value is stored
          // under the key rather than the key being omitted.
          result.putParcelable("productAnalytics", this.productAnalytics as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java)) {
          result.putSerializable("productAnalytics", this.productAnalytics as Serializable?)
        } else {
          throw UnsupportedOperationException(SDKProductAnalyticsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null array is stored as a null entry; the key is still present.
        result.putStringArray("productBreadcrumbs", this.productBreadcrumbs)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Requires an exact runtime class match, then compares each field in declaration order; the
      // first mismatch returns false.
      if (other == null || this::class != other::class) return false

      other as ToAddReview

      if (productDescription != other.productDescription) return false
      if (productAnalytics != other.productAnalytics) return false
      if (productBreadcrumbs != other.productBreadcrumbs) return false

      return true
    }

    /**
     * Combines the field hashes with the usual 31 multiplier, using a content hash for the array
     * so two arrays with equal elements hash alike; null fields contribute 0.
     */
    override fun hashCode(): Int {
      var result = productDescription.hashCode()
      result = 31 * result + (productAnalytics?.hashCode() ?: 0)
      result = 31 * result + (productBreadcrumbs?.contentHashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ReceiptsDetailsToAddReview(productDescription=${this.productDescription}, productAnalytics=${this.productAnalytics}, productBreadcrumbs=${Arrays.toString(this.productBreadcrumbs)})"
  }

  /**
   * Direction to ask a question about a product; unlike ToAddReview, breadcrumbs is required and
   * non-null.
   */
  data class ToAskQuestion(
    val productDescription: ProductDescriptionDataUi,
    val breadcrumbs: Array<String>,
    val productAnalytics: SDKProductAnalyticsData?
  ) : NavDirections {
    override val actionId: Int = R.id.receiptsDetailsToAskQuestion

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
          result.putParcelable("productDescription", this.productDescription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductDescriptionDataUi::class.java)) {
          result.putSerializable("productDescription", this.productDescription as Serializable)
        } else {
          throw UnsupportedOperationException(ProductDescriptionDataUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putStringArray("breadcrumbs", this.breadcrumbs)
        if (Parcelable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java)) {
          result.putParcelable("productAnalytics", this.productAnalytics as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SDKProductAnalyticsData::class.java)) {
          result.putSerializable("productAnalytics", this.productAnalytics as Serializable?)
        } else {
          throw UnsupportedOperationException(SDKProductAnalyticsData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ToAskQuestion

      if (productDescription != other.productDescription) return false
      if (breadcrumbs != other.breadcrumbs) return false
      if (productAnalytics != other.productAnalytics) return false

      return true
    }

    override fun hashCode(): Int {
      var result = productDescription.hashCode()
      // Because breadcrumbs is non-null here, contentHashCode is called directly without a null
      // fallback.
      result = 31 * result + breadcrumbs.contentHashCode()
      result = 31 * result + (productAnalytics?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ReceiptsDetailsToAskQuestion(productDescription=${this.productDescription}, breadcrumbs=${Arrays.toString(this.breadcrumbs)}, productAnalytics=${this.productAnalytics})"
  }

  /**
   * Direction to the invoice PDF screen; both values default to null, so it can be built with no
   * arguments at all.
   */
  data class ToInvoicePdf(
    val invoice: InvoiceUI? = null,
    val path: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.receiptsDetailsToInvoicePdf

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // There is no else branch here, unlike the required types above: if InvoiceUI were neither
        // Parcelable nor Serializable, no "invoice" key would be written and no exception would be
        // raised.
        if (Parcelable::class.java.isAssignableFrom(InvoiceUI::class.java)) {
          result.putParcelable("invoice", this.invoice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InvoiceUI::class.java)) {
          result.putSerializable("invoice", this.invoice as Serializable?)
        }
        // putString accepts null, so a null path still produces a "path" key holding a null value.
        result.putString("path", this.path)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ToInvoicePdf

      if (invoice != other.invoice) return false
      if (path != other.path) return false

      return true
    }

    /**
     * Example: invoice null and path "a" give 31 * 0 + 97 = 97, since "a".hashCode() is 97; both
     * null give 0.
     */
    override fun hashCode(): Int {
      var result = invoice?.hashCode() ?: 0
      result = 31 * result + (path?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ReceiptsDetailsToInvoicePdf(invoice=${this.invoice}, path=${this.path})"
  }

  /**
   * Direction to a product page; only product has no default in toPdp, and the flag defaults to
   * false there.
   */
  data class ToPdp(
    val product: String,
    val isActionButtonDisabled: Boolean,
    val from: String?,
    val header: HeaderProductUi?,
    val media: Media?,
    val searchAnalytics: SearchAnalyticsContext?
  ) : NavDirections {
    override val actionId: Int = R.id.receiptsDetailsToPdp

    override val arguments: Bundle
      get() {
        // The plain values go in first: product, the Boolean flag and the nullable from string use
        // typed putters. The three object values follow with the same Parcelable-then-Serializable
        // choice and, as in ToInvoicePdf, no throwing branch.
        val result = Bundle()
        result.putString("product", this.product)
        result.putBoolean("isActionButtonDisabled", this.isActionButtonDisabled)
        result.putString("from", this.from)
        if (Parcelable::class.java.isAssignableFrom(HeaderProductUi::class.java)) {
          result.putParcelable("header", this.header as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(HeaderProductUi::class.java)) {
          result.putSerializable("header", this.header as Serializable?)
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

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ToPdp

      if (product != other.product) return false
      if (isActionButtonDisabled != other.isActionButtonDisabled) return false
      if (from != other.from) return false
      if (header != other.header) return false
      if (media != other.media) return false
      if (searchAnalytics != other.searchAnalytics) return false

      return true
    }

    override fun hashCode(): Int {
      var result = product.hashCode()
      // The Boolean contributes 1 or 0, so toggling only isActionButtonDisabled changes the final
      // hash by 31^4 = 923521, because four more multiplications by 31 follow this step.
      result = 31 * result + (if (isActionButtonDisabled) 1 else 0)
      result = 31 * result + (from?.hashCode() ?: 0)
      result = 31 * result + (header?.hashCode() ?: 0)
      result = 31 * result + (media?.hashCode() ?: 0)
      result = 31 * result + (searchAnalytics?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ReceiptsDetailsToPdp(product=${this.product}, isActionButtonDisabled=${this.isActionButtonDisabled}, from=${this.from}, header=${this.header}, media=${this.media}, searchAnalytics=${this.searchAnalytics})"
  }

  /**
   * Each factory returns the NavDirections interface, so callers never depend on the concrete
   * classes. toInvoicePdf and toPdp carry defaults, so toPdp("42") yields a direction with
   * isActionButtonDisabled false and every other optional field null.
   */
  companion object {
    fun toAddReview(
      productDescription: ProductDescriptionDataUi,
      productAnalytics: SDKProductAnalyticsData?,
      productBreadcrumbs: Array<String>?
    ): NavDirections = ToAddReview(productDescription, productAnalytics, productBreadcrumbs)

    fun toAskQuestion(
      productDescription: ProductDescriptionDataUi,
      breadcrumbs: Array<String>,
      productAnalytics: SDKProductAnalyticsData?
    ): NavDirections = ToAskQuestion(productDescription, breadcrumbs, productAnalytics)

    fun toInvoicePdf(invoice: InvoiceUI? = null, path: String? = null): NavDirections =
        ToInvoicePdf(invoice, path)

    fun toPdp(
      product: String,
      isActionButtonDisabled: Boolean = false,
      from: String? = null,
      header: HeaderProductUi? = null,
      media: Media? = null,
      searchAnalytics: SearchAnalyticsContext? = null
    ): NavDirections = ToPdp(product, isActionButtonDisabled, from, header, media, searchAnalytics)
  }
}

/*
 * Describes each navigation move out of the family screen as a NavDirections value that pairs an
 * action id from NavActionIds with a Bundle of arguments. Callers use the companion functions,
 * which pass their parameters on to the matching data class. The navigation component then reads
 * actionId and the arguments getter when the action runs. Argument keys are fixed strings, so each
 * receiving screen must read the same names. Object arguments are stored as Parcelable or
 * Serializable, depending on which interface their declared class implements, and this is checked
 * each time the Bundle is built.
 */
package com.seltaro.galbeza.nomenclature.fragments.family

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.inject.NavActionIds
import com.seltaro.galbeza.brandpage.fragments.home.BrandFragmentUi
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import java.io.Serializable
import java.net.URI

/**
 * The private constructor means the nested classes and the companion functions are the only usable
 * members.
 */
class FamilyFragmentDirections private constructor() {
  /**
   * Every argument is optional, so toLoader() with no arguments still builds a Bundle: id and url
   * are stored as null, and nomenclatureUi is stored as null or left out.
   */
  data class FamilyToLoader(
    val nomenclatureUi: NomenclatureUi? = null,
    val id: String? = null,
    val url: String? = null,
  ) : NavDirections {
    override val actionId: Int = NavActionIds.actionFamilyToLoader

    override val arguments: Bundle
      /**
       * The cast warning is silenced because each cast sits behind an isAssignableFrom test on the
       * declared class, so only the branch for the interface the type really implements runs.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read, so changes to a returned Bundle do not carry over
        // to later reads.
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces goes through
        // putParcelable. For a nullable argument whose class implements neither, no branch matches
        // and the key is left out rather than raising an error.
        if (Parcelable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
          result.putParcelable("nomenclatureUi", this.nomenclatureUi as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
          result.putSerializable("nomenclatureUi", this.nomenclatureUi as Serializable?)
        }
        // putString writes the key even when the value is null, so the receiver finds id and url
        // present with a null value.
        result.putString("id", this.id)
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * Uses the same optional nomenclatureUi handling as FamilyToLoader, and puts nothing else in the
   * Bundle.
   */
  data class FamilyToFamily(
    val nomenclatureUi: NomenclatureUi? = null,
  ) : NavDirections {
    override val actionId: Int = NavActionIds.actionFamilyToFamily

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
          result.putParcelable("nomenclatureUi", this.nomenclatureUi as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NomenclatureUi::class.java)) {
          result.putSerializable("nomenclatureUi", this.nomenclatureUi as Serializable?)
        }
        return result
      }
  }

  /**
   * argumentDataUi is non-null. Unlike the optional arguments above, a class that implements
   * neither interface fails here instead of being skipped.
   */
  data class FamilyToBrand(
    val argumentDataUi: BrandFragmentUi,
  ) : NavDirections {
    override val actionId: Int = NavActionIds.actionFamilyToBrand

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BrandFragmentUi::class.java)) {
          result.putParcelable("argumentDataUi", this.argumentDataUi as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BrandFragmentUi::class.java)) {
          result.putSerializable("argumentDataUi", this.argumentDataUi as Serializable)
        } else {
          // The exception is thrown from the arguments getter, so the failure appears when the
          // Bundle is read, not when the FamilyToBrand object is created.
          throw UnsupportedOperationException(BrandFragmentUi::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class FamilyToPlpFilter(
    val initialHref: URI,
  ) : NavDirections {
    override val actionId: Int = NavActionIds.actionFamilyToPlpFilter

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // java.net.URI implements Serializable but not Parcelable, so this test fails and
        // initialHref is stored with putSerializable. The throw below is never reached for this
        // type.
        if (Parcelable::class.java.isAssignableFrom(URI::class.java)) {
          result.putParcelable("initialHref", this.initialHref as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(URI::class.java)) {
          result.putSerializable("initialHref", this.initialHref as Serializable)
        } else {
          throw UnsupportedOperationException(URI::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Only product is required. The header, media and searchAnalytics arguments each follow the
   * optional Parcelable-or-Serializable rule on their own.
   */
  data class FamilyToPdp(
    val product: String,
    val isActionButtonDisabled: Boolean = false,
    val from: String? = null,
    val header: HeaderProductUi? = null,
    val media: Media? = null,
    val searchAnalytics: SearchAnalyticsContext? = null,
  ) : NavDirections {
    override val actionId: Int = NavActionIds.actionFamilyToPdp

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("product", this.product)
        // putBoolean writes a primitive, so the receiver always finds a value, which is false
        // unless the caller set it.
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
  }

  /**
   * storeId is a nullable string, so no type test is needed and the key is written even when the
   * value is null.
   */
  data class FamilyToStoreDetails(
    val storeId: String? = null,
  ) : NavDirections {
    override val actionId: Int = NavActionIds.actionFamilyToStoreDetails

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("storeId", this.storeId)
        return result
      }
  }

  /**
   * url has no default, so callers must pass it explicitly even though null is accepted.
   * authenticationNeeded is written as a primitive and is false unless set.
   */
  data class FamilyToWebview(
    val url: String?,
    val title: String? = null,
    val from: String? = null,
    val authenticationNeeded: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = NavActionIds.actionFamilyToWebview

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("title", this.title)
        result.putString("from", this.from)
        result.putBoolean("authenticationNeeded", this.authenticationNeeded)
        return result
      }
  }

  /**
   * These functions mirror each data class's parameters and defaults. They return the
   * NavDirections interface, so callers do not depend on the concrete classes.
   */
  public companion object {
    public fun toLoader(
      nomenclatureUi: NomenclatureUi? = null,
      id: String? = null,
      url: String? = null,
    ): NavDirections = FamilyToLoader(
      nomenclatureUi,
      id,
      url
    )

    public fun toFamily(nomenclatureUi: NomenclatureUi? = null): NavDirections =
        FamilyToFamily(nomenclatureUi)

    public fun toBrand(argumentDataUi: BrandFragmentUi): NavDirections =
        FamilyToBrand(argumentDataUi)

    public fun toPlpFilter(initialHref: URI): NavDirections = FamilyToPlpFilter(initialHref)

    public fun toPdp(
      product: String,
      isActionButtonDisabled: Boolean = false,
      from: String? = null,
      header: HeaderProductUi? = null,
      media: Media? = null,
      searchAnalytics: SearchAnalyticsContext? = null,
    ): NavDirections = FamilyToPdp(
      product,
      isActionButtonDisabled,
      from,
      header,
      media,
      searchAnalytics
    )

    public fun toStoreDetails(storeId: String? = null): NavDirections = FamilyToStoreDetails(storeId)

    public fun toWebview(
      url: String?,
      title: String? = null,
      from: String? = null,
      authenticationNeeded: Boolean = false,
    ): NavDirections = FamilyToWebview(
      url,
      title,
      from,
      authenticationNeeded
    )
  }
}

/*
 * Carries the product home screen's navigation arguments and converts them to and from a Bundle
 * under fixed keys named after the properties. toBundle writes every property, and fromBundle
 * reads them back, requiring a non-null product and defaulting the others when their key is
 * absent, so a value survives a round trip as long as its type is Parcelable or Serializable.
 */
package com.seltaro.galbeza.productpage.fragments.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.nomenclature.analytics.SearchAnalyticsContext
import java.io.Serializable

data class ProductHomeFragmentArgs(
  val product: String,
  val isActionButtonDisabled: Boolean = false,
  val from: String? = null,
  val header: HeaderProductUi? = null,
  val media: Media? = null,
  val searchAnalytics: SearchAnalyticsContext? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("product", this.product)
    result.putBoolean("isActionButtonDisabled", this.isActionButtonDisabled)
    result.putString("from", this.from)
    // The check runs on the declared class, not the instance, so the branch is fixed per type; if
    // HeaderProductUi were neither Parcelable nor Serializable, no header key would be written at
    // all. A null header still writes the key with a null value.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductHomeFragmentArgs {
      // Sets the class loader before any read so Parcelable values of this module's classes can be
      // unmarshalled from the bundle.
      bundle.setClassLoader(ProductHomeFragmentArgs::class.java.classLoader)
      var _arg: String?
      
      if (!bundle.containsKey("product")) {
         throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      } else {
         _arg = bundle.getString("product")
         if (_arg == null) {
            throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
         } else {
           // Absent optional keys fall back to the same defaults as the constructor, false and
           // null.
           val _isActionButtonDisabled = if (bundle.containsKey("isActionButtonDisabled")) bundle.getBoolean("isActionButtonDisabled") else false
           val _from = if (bundle.containsKey("from")) bundle.getString("from") else null

           // A present key is rejected with UnsupportedOperationException when the type is neither
           // Parcelable nor Serializable; otherwise the stored value is cast, which throws
           // ClassCastException if the key holds another type. Example: a bundle from toBundle
           // with header null has the key, and reading it gives null.
           val _header = if (bundle.containsKey("header")) {
             if (!Parcelable::class.java.isAssignableFrom(HeaderProductUi::class.java) && !Serializable::class.java.isAssignableFrom(HeaderProductUi::class.java)) {
               throw UnsupportedOperationException(HeaderProductUi::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
             } else {
               bundle.get("header") as HeaderProductUi?
             }
           } else {
             null
           }

           val _media = if (bundle.containsKey("media")) {
             if (!Parcelable::class.java.isAssignableFrom(Media::class.java) && !Serializable::class.java.isAssignableFrom(Media::class.java)) {
               throw UnsupportedOperationException(Media::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
             } else {
               bundle.get("media") as Media?
             }
           } else {
             null
           }

           val _searchAnalytics = if (bundle.containsKey("searchAnalytics")) {
             if (!Parcelable::class.java.isAssignableFrom(SearchAnalyticsContext::class.java) && !Serializable::class.java.isAssignableFrom(SearchAnalyticsContext::class.java)) {
               throw UnsupportedOperationException(SearchAnalyticsContext::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
             } else {
               bundle.get("searchAnalytics") as SearchAnalyticsContext?
             }
           } else {
             null
           }

           return ProductHomeFragmentArgs(_arg, _isActionButtonDisabled, _from, _header, _media, _searchAnalytics)
            
        }
      }
    }
  }
}

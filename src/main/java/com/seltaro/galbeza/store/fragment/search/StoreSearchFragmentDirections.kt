/*
 * Builds the navigation action from the store search screen to store details and packs the store
 * id, type, icon flag, zip code and coordinates into a Bundle for the destination. The private
 * action class gives value semantics over all five fields, so equal actions compare and hash
 * alike.
 */
package com.seltaro.galbeza.store.fragment.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.google.android.gms.maps.model.LatLng
import com.seltaro.galbeza.store.model.StoreType
import java.io.Serializable

class StoreSearchFragmentDirections private constructor() {
  companion object {
    /**
     * The defaults give a Store-type destination with no navigation icon when callers pass only
     * the id, zip code and location.
     */
    fun actionStoreSearchToDetails(
        storeId: String? = null,
        storeType: StoreType = StoreType.Store,
        shouldShowNavIcon: Boolean = false,
        zipCode: String?=null,
        latLong : LatLng?=null
    ): NavDirections = StoreSearchToDetails(storeId, storeType, shouldShowNavIcon, zipCode, latLong)
  }

  private class StoreSearchToDetails(
      val storeId: String? = null,
      val storeType: StoreType = StoreType.Store,
      val shouldShowNavIcon: Boolean = false,
      val zipCode: String?=null,
      val latLong : LatLng?=null
  ) : NavDirections {
    override val actionId: Int = com.seltaro.galbeza.tech.core.R.id.storeSearchToDetails

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("storeId", this.storeId)
        // StoreType and LatLng are stored as Parcelable when they implement it and as Serializable
        // otherwise. If a type implements neither, its key is left out of the bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(StoreType::class.java)) {
          result.putParcelable("storeType", this.storeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoreType::class.java)) {
          result.putSerializable("storeType", this.storeType as Serializable)
        }
        result.putBoolean("shouldShowNavIcon", this.shouldShowNavIcon)
          result.putString("zipCode", this.zipCode)
          if (Parcelable::class.java.isAssignableFrom(LatLng::class.java)) {
              // latLong is cast as nullable, so a null location is still written under its key.
              result.putParcelable("latLong", this.latLong as Parcelable?)
          } else if (Serializable::class.java.isAssignableFrom(LatLng::class.java)) {
              result.putSerializable("latLong", this.latLong as Serializable?)
          }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StoreSearchToDetails) return false
      if (storeId != other.storeId) return false
      if (storeType != other.storeType) return false
      if (shouldShowNavIcon != other.shouldShowNavIcon) return false
      if (zipCode != other.zipCode) return false
      if (latLong != other.latLong) return false
      return true
    }

    override fun hashCode(): Int {
      // Null fields contribute 0, storeId through the elvis operator and zipCode and latLong
      // through Kotlin's nullable hashCode extension. Each later step multiplies the running value
      // by 31 before adding, so with storeId null the second step gives 31 * 0 + storeType's hash.
      var result = storeId?.hashCode() ?: 0
      result = 31 * result + storeType.hashCode()
      result = 31 * result + (if (shouldShowNavIcon) 1 else 0)
      result = 31 * result + zipCode.hashCode()
      result = 31 * result + latLong.hashCode()
      return result
    }

    override fun toString(): String =
        "StoreSearchToDetails(storeId=$storeId, storeType=$storeType, shouldShowNavIcon=$shouldShowNavIcon, zipCode=$zipCode, latLong=$latLong)"
  }
}

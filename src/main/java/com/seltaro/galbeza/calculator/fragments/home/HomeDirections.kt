/*
 * Describes each navigation step from the home screen to one calculator screen as a NavDirections
 * value that pairs a fixed action id from R.id with a Bundle of arguments. Callers pick a step
 * through the companion functions, which build the matching data class, and a navigation
 * controller then reads actionId and arguments from it. Every step carries a Long id that defaults
 * to 0. The paint, parquet, terrace, tile and wallpaper steps also carry an optional
 * characteristics object, and all of those except terrace carry a shouldSendResultToPdp flag that
 * defaults to false.
 */
package com.seltaro.galbeza.calculator.fragments.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.seltaro.galbeza.tech.environment.model.FloorTileCharacteristics
import com.seltaro.galbeza.tech.environment.model.PaintingCharacteristics
import com.seltaro.galbeza.tech.environment.model.ParquetCharacteristics
import com.seltaro.galbeza.tech.environment.model.TerraceCharacteristics
import com.seltaro.galbeza.tech.environment.model.WallpaperCharacteristics
import java.io.Serializable
import resources.R

/**
 * Groups the direction types; because each one is a data class, two directions with the same field
 * values compare equal and share a hash code.
 */
class HomeDirections {
  data class HomeToAerator(
    val id: Long = 0
  ) : NavDirections {
    override val actionId: Int = R.id.home_to_aerator

    /**
     * A new Bundle is built on every read, so a caller that changes the returned Bundle does not
     * change the direction; the destination has to read the same "id" key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  data class HomeToConcrete(
    val id: Long = 0
  ) : NavDirections {
    override val actionId: Int = R.id.home_to_concrete

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  data class HomeToHeater(
    val id: Long = 0
  ) : NavDirections {
    override val actionId: Int = R.id.home_to_heater

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  data class HomeToMortar(
    val id: Long = 0
  ) : NavDirections {
    override val actionId: Int = R.id.home_to_mortar

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  data class HomeToPaint(
    val id: Long = 0,
    val productCharacteristics: PaintingCharacteristics? = null,
    val shouldSendResultToPdp: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.home_to_paint

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        // The put call is chosen from the declared type PaintingCharacteristics, not from the
        // runtime value, so every instance takes the same branch. Parcelable wins if the type
        // implements both interfaces, Serializable is used only when it is not Parcelable, and if
        // it implements neither, the key is left out of the Bundle. A null productCharacteristics
        // passes the nullable cast and is stored as null under the key.
        if (Parcelable::class.java.isAssignableFrom(PaintingCharacteristics::class.java)) {
          result.putParcelable("productCharacteristics", this.productCharacteristics as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaintingCharacteristics::class.java)) {
          result.putSerializable("productCharacteristics", this.productCharacteristics as Serializable?)
        }
        // The flag is written even when it is false, so the destination finds the key in every
        // Bundle this class builds.
        result.putBoolean("shouldSendResultToPdp", this.shouldSendResultToPdp)
        return result
      }
  }

  data class HomeToParquet(
    val id: Long = 0,
    val productCharacteristics: ParquetCharacteristics? = null,
    val shouldSendResultToPdp: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.home_to_parquet

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        // Follows the same type-based choice as the paint step, applied to ParquetCharacteristics.
        if (Parcelable::class.java.isAssignableFrom(ParquetCharacteristics::class.java)) {
          result.putParcelable("productCharacteristics", this.productCharacteristics as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ParquetCharacteristics::class.java)) {
          result.putSerializable("productCharacteristics", this.productCharacteristics as Serializable?)
        }
        result.putBoolean("shouldSendResultToPdp", this.shouldSendResultToPdp)
        return result
      }
  }

  data class HomeToPump(
    val id: Long = 0
  ) : NavDirections {
    override val actionId: Int = R.id.home_to_pump

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  /**
   * Unlike the paint, parquet, tile and wallpaper steps, this step has no shouldSendResultToPdp
   * flag. Its Bundle holds id and, only when TerraceCharacteristics is Parcelable or Serializable,
   * productCharacteristics.
   */
  data class HomeToTerrace(
    val id: Long = 0,
    val productCharacteristics: TerraceCharacteristics? = null
  ) : NavDirections {
    override val actionId: Int = R.id.home_to_terrace

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        if (Parcelable::class.java.isAssignableFrom(TerraceCharacteristics::class.java)) {
          result.putParcelable("productCharacteristics", this.productCharacteristics as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TerraceCharacteristics::class.java)) {
          result.putSerializable("productCharacteristics", this.productCharacteristics as Serializable?)
        }
        return result
      }
  }

  data class HomeToTile(
    val id: Long = 0,
    val productCharacteristics: FloorTileCharacteristics? = null,
    val shouldSendResultToPdp: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.home_to_tile

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        // Follows the same type-based choice as the paint step, applied to
        // FloorTileCharacteristics.
        if (Parcelable::class.java.isAssignableFrom(FloorTileCharacteristics::class.java)) {
          result.putParcelable("productCharacteristics", this.productCharacteristics as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FloorTileCharacteristics::class.java)) {
          result.putSerializable("productCharacteristics", this.productCharacteristics as Serializable?)
        }
        result.putBoolean("shouldSendResultToPdp", this.shouldSendResultToPdp)
        return result
      }
  }

  data class HomeToWallpaper(
    val id: Long = 0,
    val productCharacteristics: WallpaperCharacteristics? = null,
    val shouldSendResultToPdp: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.home_to_wallpaper

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        // Follows the same type-based choice as the paint step, applied to
        // WallpaperCharacteristics.
        if (Parcelable::class.java.isAssignableFrom(WallpaperCharacteristics::class.java)) {
          result.putParcelable("productCharacteristics", this.productCharacteristics as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WallpaperCharacteristics::class.java)) {
          result.putSerializable("productCharacteristics", this.productCharacteristics as Serializable?)
        }
        result.putBoolean("shouldSendResultToPdp", this.shouldSendResultToPdp)
        return result
      }
  }

  data class HomeToWiremesh(
    val id: Long = 0
  ) : NavDirections {
    override val actionId: Int = R.id.home_to_wiremesh

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("id", this.id)
        return result
      }
  }

  /**
   * Each function mirrors one data class constructor with the same defaults and returns the
   * NavDirections interface type. For example, homeToPaint() with no arguments gives id 0, null
   * characteristics and the flag false, so its Bundle has "id" = 0 and "shouldSendResultToPdp" =
   * false.
   */
  companion object {
    fun homeToAerator(id: Long = 0): NavDirections = HomeToAerator(id)

    fun homeToConcrete(id: Long = 0): NavDirections = HomeToConcrete(id)

    fun homeToHeater(id: Long = 0): NavDirections = HomeToHeater(id)

    fun homeToMortar(id: Long = 0): NavDirections = HomeToMortar(id)

    fun homeToPaint(
      id: Long = 0,
      productCharacteristics: PaintingCharacteristics? = null,
      shouldSendResultToPdp: Boolean = false
    ): NavDirections = HomeToPaint(id, productCharacteristics, shouldSendResultToPdp)

    fun homeToParquet(
      id: Long = 0,
      productCharacteristics: ParquetCharacteristics? = null,
      shouldSendResultToPdp: Boolean = false
    ): NavDirections = HomeToParquet(id, productCharacteristics, shouldSendResultToPdp)

    fun homeToPump(id: Long = 0): NavDirections = HomeToPump(id)

    /**
     * Takes no result flag, matching HomeToTerrace.
     */
    fun homeToTerrace(id: Long = 0, productCharacteristics: TerraceCharacteristics? = null):
        NavDirections = HomeToTerrace(id, productCharacteristics)

    fun homeToTile(
      id: Long = 0,
      productCharacteristics: FloorTileCharacteristics? = null,
      shouldSendResultToPdp: Boolean = false
    ): NavDirections = HomeToTile(id, productCharacteristics, shouldSendResultToPdp)

    fun homeToWallpaper(
      id: Long = 0,
      productCharacteristics: WallpaperCharacteristics? = null,
      shouldSendResultToPdp: Boolean = false
    ): NavDirections = HomeToWallpaper(id, productCharacteristics, shouldSendResultToPdp)

    fun homeToWiremesh(id: Long = 0): NavDirections = HomeToWiremesh(id)
  }
}

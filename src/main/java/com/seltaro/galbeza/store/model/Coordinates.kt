package com.seltaro.galbeza.store.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Coordinate class.
 *
 * @property latitude [Double]
 * @property longitude [Double]
 */
@Parcelize
class Coordinates(var latitude: Double? = null, var longitude: Double? = null) : Parcelable

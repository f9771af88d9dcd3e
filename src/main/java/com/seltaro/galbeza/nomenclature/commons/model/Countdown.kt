/*
 * Holds an optional label, color and start and end dates, each defaulting to null, and is
 * Java-serializable.
 */
package com.seltaro.galbeza.nomenclature.commons.model

import java.io.Serializable
import java.util.Date

class Countdown(
    val label: String? = null,
    val color: String? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
) : Serializable {

    companion object {
        /**
         * A fixed serial version keeps earlier serialized instances readable after the class
         * changes.
         */
        private const val serialVersionUID = -5421058967025130469L
    }
}

/*
 * Reads the extras a dynamic form is launched with and finishes an activity with a result intent.
 * Results are written under different keys from those read: either one chosen item with the
 * incoming coordinates, or a map of values.
 */
package com.seltaro.galbeza.dynamic_form.utils

import android.app.Activity
import android.content.Intent
import android.os.Parcelable

import com.garleno.designsystem.cma.compose.utils.OptionItemUI

import kotlinx.parcelize.Parcelize

import java.io.Serializable

object DynamicFormResult {
    // For Dynamic Forms to return results
    class ResultHolder(intent: Intent) {
        val selectedItems: List<OptionItemUI> =
            intent.getParcelableArrayListExtra("df_selected_items") ?: emptyList()
        val sources: List<KeyValue> =
            intent.getParcelableArrayListExtra("df_sources") ?: emptyList()
        val coordinates: Coordinates? = intent.getParcelableExtra("df_coordinates")
        /**
         * True whenever the key exists, even if its value could not be read as Coordinates.
         */
        val hasCoordinates: Boolean = intent.hasExtra("df_coordinates")
        val fieldId = intent.getStringExtra("df_field_id").orEmpty()
        val label = intent.getStringExtra("df_label").orEmpty()
    }

    @Parcelize
    data class KeyValue(val key: String, val value: String) : Parcelable

    fun fromIntent(intent: Intent): ResultHolder {
        return ResultHolder(intent)
    }

    fun finishWithItem(
        dataHolder: ResultHolder,
        item: OptionItemUI,
        activity: Activity
    ) {
        activity.apply {
            // The item is wrapped in a one-element list so the receiver reads a list, and a null
            // coordinates value is still written.
            setResult(
                Activity.RESULT_OK, Intent()
                    .putParcelableArrayListExtra("dynamic_form_result", arrayListOf(item))
                    .putExtra("df_coordinates", dataHolder.coordinates)
            )
            finish()
        }
    }

    fun finishWithValues(
        items: Map<String, String>,
        activity: Activity
    ) {
        activity.apply {
            // The map goes in as a Serializable extra, so a map type that does not implement
            // Serializable fails this cast at runtime.
            setResult(Activity.RESULT_OK, Intent().putExtra("dynamic_form_result_values", items as Serializable))
            finish()
        }
    }
}

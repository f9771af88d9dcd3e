/*
 * Applies a JSON description onto an existing SparkScanSettings in place. Every top-level key is
 * optional, and only keys that are present overwrite the matching setting. Location selection and
 * symbologies go to injected parsers, which default to LocationSelectionDeserializer and
 * SymbologyJsonParser.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.spark.serialization.SparkScanSettingsDeserializer
import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings
import com.belritra.datacapture.core.area.serialization.LocationSelectionDeserializer
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.time.TimeInterval

import org.json.JSONException
import org.json.JSONObject

class SparkScanSettingsJsonDeserializer (
    private val locationSelectionDeserializer: LocationSelectionDeserializer = LocationSelectionDeserializer(),
    private val symbologiesDeserializer: SymbologySettingsParser = SymbologyJsonParser()
) : SparkScanSettingsDeserializer {
    @Throws(JSONException::class)
    override fun updateSettingsFromJson(settings: SparkScanSettings, json: JsonValue) {
        // Steps run in order and write into settings directly, so if a later key fails to parse,
        // changes from earlier keys stay applied.
        if (json.contains("codeDuplicateFilter")) {
            // The value is taken as whole milliseconds, e.g. 500 becomes TimeInterval.millis(500).
            val codeDuplicateFilterMilis = json.requireByKeyAsInt("codeDuplicateFilter")
            settings.codeDuplicateFilter = TimeInterval.millis(codeDuplicateFilterMilis)
        }

        if (json.contains("locationSelection")) {
            val locationSelection = json.requireByKeyAsObject("locationSelection")
            // The nested object is turned back into JSON text because the location deserializer
            // reads a string.
            settings.locationSelection = locationSelectionDeserializer.locationSelectionFromJson(locationSelection.jsonString())
        }

        if (json.contains("singleBarcodeAutoDetection")) {
            settings.singleBarcodeAutoDetection = json.requireByKeyAsBoolean("singleBarcodeAutoDetection")
        }

        if (json.contains("properties")) {
            val properties = json.requireByKeyAsObject("properties").jsonString()
            val jsonObject = JSONObject(properties)
            // Each entry is passed through as-is, e.g. {"a": 1} calls setProperty("a", 1); values
            // are not type-checked here.
            jsonObject.keys().forEach { key ->
                settings.setProperty(key, jsonObject.get(key))
            }
        }

        if (json.contains("symbologies")) {
            val symbologiesJson = json.requireByKey("symbologies").jsonString()
            // The parser receives settings::getSymbologySettings as a lookup, together with the
            // raw symbologies text.
            symbologiesDeserializer.parseSymbologySettings(settings::getSymbologySettings, symbologiesJson)
        }
    }
}

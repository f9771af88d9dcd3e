/*
 * Applies a JSON string of barcode symbology settings through a caller-supplied factory, which
 * returns the settings object to change for each symbology. Two top-level shapes are accepted. One
 * is an object keyed by symbology name, whose values hold per-symbology options. The other is an
 * array of names, each of which is simply enabled. Names are resolved through SymbologyRegistry,
 * and an unknown name or any other top-level value throws JSONException.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Checksum
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.internal.module.serialization.NativeBarcodeEnumDeserializer
import java.util.EnumSet
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class SymbologyJsonParser : SymbologySettingsParser {
    override fun parseSymbologySettings(
        factory: (Symbology) -> SymbologySettings,
        json: String
    ) {
        // nextValue returns whichever JSON value comes first, so the top-level shape decides which
        // branch below runs.
        val parsed = JSONTokener(json).nextValue()
        if (parsed is JSONObject) {
            val symbologies = parsed.keys()
            while (symbologies.hasNext()) {
                val name = symbologies.next()

                // This throws JSONException when the value is not an object, and it runs before
                // the name is checked against the registry.
                val settingsAsJson = parsed.getJSONObject(name)
                val symbology = SymbologyRegistry.symbologyForName(name)
                    ?: throw JSONException("$name is not a valid symbology identifier")

                val settings: SymbologySettings
                settings = factory.invoke(symbology)

                // Only keys that are present are applied; absent keys leave whatever the factory's
                // settings already hold.
                if (settingsAsJson.has("enabled")) {
                    settings.setEnabled(settingsAsJson.getBoolean("enabled"))
                }
                if (settingsAsJson.has("colorInvertedEnabled")) {
                    settings.setColorInvertedEnabled(settingsAsJson.getBoolean("colorInvertedEnabled"))
                }
                if (settingsAsJson.has("activeSymbolCounts")) {
                    val symbolCountsAsJson = settingsAsJson.getJSONArray("activeSymbolCounts")
                    val symbolCounts = mutableSetOf<Short>()
                    for (i in 0 until symbolCountsAsJson.length()) {
                        // The count is narrowed to 16 bits, so 70000 becomes 4464, and duplicate
                        // counts collapse into one set entry.
                        symbolCounts.add(symbolCountsAsJson.getInt(i).toShort())
                    }
                    settings.setActiveSymbolCounts(symbolCounts)
                }
                if (settingsAsJson.has("checksums")) {
                    val checksumsArrayJson = settingsAsJson.getJSONArray("checksums")
                    val stringChecksumSet = mutableSetOf<Checksum>()
                    for (i in 0 until checksumsArrayJson.length()) {
                        val checksum = checksumsArrayJson.getString(i)
                        // The deserializer returns a collection for each string, and every entry
                        // is merged into one set.
                        stringChecksumSet.addAll(
                            NativeBarcodeEnumDeserializer.checksumFromJsonString(checksum)
                        )
                    }
                    // EnumSet.copyOf throws on an empty plain collection, so when nothing is
                    // collected the checksums are left unchanged.
                    if (stringChecksumSet.isNotEmpty()) {
                        val set = EnumSet.copyOf(stringChecksumSet)
                        settings.setChecksums(set)
                    }
                }
                if (settingsAsJson.has("extensions")) {
                    val extensionsArrayJson = settingsAsJson.getJSONArray("extensions")
                    for (i in 0 until extensionsArrayJson.length()) {
                        // Each listed extension is switched on; extensions that are not listed are
                        // not switched off.
                        settings.setExtensionEnabled(
                            extensionsArrayJson.getString(i),
                            true
                        )
                    }
                }
            }
        } else if (parsed is JSONArray) {
            for (i in 0 until parsed.length()) {
                val rawName = parsed.getString(i)

                val symbology = SymbologyRegistry.symbologyForName(rawName)
                    ?: throw JSONException("$rawName is not a valid symbology identifier")
                // The array form only enables; all other settings keep the values from the
                // factory.
                factory(symbology).isEnabled = true
            }
        } else {
            // For example, a top-level string or number ends up here.
            throw JSONException("Cannot parse symbologies from $json")
        }
    }
}

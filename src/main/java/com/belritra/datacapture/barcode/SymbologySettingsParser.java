/*
 * Contract for applying a JSON string to symbology settings, looked up per symbology through the
 * given function; malformed JSON surfaces as JSONException.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.capture.SymbologySettings;
import com.belritra.datacapture.barcode.data.Symbology;

import org.json.JSONException;

public interface SymbologySettingsParser {
    void parseSymbologySettings(kotlin.jvm.functions.Function1<? super Symbology, ? extends SymbologySettings> settingsForSymbology, String json) throws JSONException;
}

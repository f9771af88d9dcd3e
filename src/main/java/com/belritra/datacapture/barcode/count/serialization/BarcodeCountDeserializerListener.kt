package com.belritra.datacapture.barcode.count.serialization

import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSettings
import com.belritra.datacapture.barcode.count.internal.module.serialization.NativeBarcodeCountDeserializerListener
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

/**
 * Listener that is invoked when deserialization events occur.
 */
@ProxyReversedAdapter(
    owner = BarcodeCountDeserializer::class,
    value = NativeBarcodeCountDeserializerListener::class
)
/**
 * Every callback has an empty default body, so an implementation overrides only the events it
 * cares about, and any callback left alone does nothing. A new callback added without a default
 * body would force every existing implementation to change. The six callbacks form three
 * Started/Finished pairs, one each for the settings, the mode and the basic overlay. Every
 * callback receives the deserializer, the object and its JSON, in that order.
 */
interface BarcodeCountDeserializerListener {

    /**
     * Callback invoked when the deserialization of [BarcodeCountSettings] is started.
     *
     * @param deserializer The [BarcodeCountDeserializer] instance that started the deserialization.
     * @param settings The barcode count settings that are being deserialized.
     * @param json The [JsonValue] with JSON representation of the barcode count settings.
     */
    @ProxyFunction
    fun onSettingsDeserializationStarted(
        deserializer: BarcodeCountDeserializer,
        settings: BarcodeCountSettings,
        json: JsonValue
    ) {
    }

    /**
     * Callback invoked when the deserialization of [BarcodeCountSettings] is completed.
     *
     * @param deserializer The [BarcodeCountDeserializer] instance that completed the deserialization.
     * @param settings The deserialized barcode count settings.
     * @param json The [JsonValue] with JSON representation of the barcode count settings.
     */
    @ProxyFunction
    fun onSettingsDeserializationFinished(
        deserializer: BarcodeCountDeserializer,
        settings: BarcodeCountSettings,
        json: JsonValue
    ) {
    }

    /**
     * Callback invoked when the deserialization of [BarcodeCount] is started.
     *
     * @param deserializer The [BarcodeCountDeserializer] instance that started the deserialization.
     * @param mode The barcode count mode that is being deserialized.
     * @param json The [JsonValue] with JSON representation of the barcode count mode.
     */
    @ProxyFunction
    fun onModeDeserializationStarted(
        deserializer: BarcodeCountDeserializer,
        mode: BarcodeCount,
        json: JsonValue
    ) {
    }

    /**
     * Callback invoked when the deserialization of [BarcodeCount] is completed.
     *
     * @param deserializer The [BarcodeCountDeserializer] instance that completed the deserialization.
     * @param mode The deserialized barcode count mode.
     * @param json The [JsonValue] with JSON representation of the barcode count mode.
     */
    @ProxyFunction
    fun onModeDeserializationFinished(
        deserializer: BarcodeCountDeserializer,
        mode: BarcodeCount,
        json: JsonValue
    ) {
    }

    /**
     * Callback invoked when the deserialization of the [BarcodeCountBasicOverlay] is started.
     *
     * @param deserializer The [BarcodeCountDeserializer] instance that started the deserialization.
     * @param overlay The overlay that is being deserialized.
     * @param json The JSON representation of the overlay that is being deserialized.
     */
    @ProxyFunction
    fun onBasicOverlayDeserializationStarted(
        deserializer: BarcodeCountDeserializer,
        overlay: BarcodeCountBasicOverlay,
        json: JsonValue
    ) {
    }

    /**
     * Callback invoked when the deserialization of the
     * [BarcodeCountBasicOverlay] is completed.
     *
     * @param deserializer The [BarcodeCountDeserializer] instance that completed the deserialization.
     * @param overlay The deserialized overlay.
     * @param json The JSON representation of the deserialized overlay.
     */
    @ProxyFunction
    fun onBasicOverlayDeserializationFinished(
        deserializer: BarcodeCountDeserializer,
        overlay: BarcodeCountBasicOverlay,
        json: JsonValue
    ) {
    }
}

/*
 * Holds the scanner screen state in Compose state, seeded with the environment's redirect URL, and
 * listens for barcode captures. When a capture session reports new barcodes, onBarcodeScanned
 * turns capture off and passes the first barcode to handleBelritraBarcode. That method turns the
 * symbology into a type string, normalises the value and stores both in uiState.barcode. Each
 * update replaces uiState with a copy, so Compose sees every change.
 */
package com.seltaro.galbeza.scanner.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.garleno.analytics.features.instorexp.BrirotiaPage
import com.garleno.analytics.analytics
import com.garleno.core.di.CustomerMobileSDK
import com.seltaro.galbeza.scanner.model.Barcode
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureListener
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession
import com.belritra.datacapture.barcode.data.SymbologyDescription
import com.belritra.datacapture.core.data.FrameData
import java.util.Locale

class BarcodeScannerViewModel constructor(val environmentManager: EnvironmentManager) : ViewModel(), BarcodeCaptureListener {
    /**
     * The setter is private, so the methods below are the only way to change the state.
     */
    var uiState: BarcodeScannerState by mutableStateOf(BarcodeScannerState(environmentManager.redirectUrl))
        private set

    fun showBarcodeInput() {
        // The input overlay screen is tracked before the dialog flag is set.
        CustomerMobileSDK.analytics.trackScreen(BrirotiaPage.OVERLAY_BARCODE_INPUT)
        this.uiState = this.uiState.copy(openInputDialog = true)
    }

    fun hideBarcodeInput() {
        this.uiState = this.uiState.copy(openInputDialog = false)
    }

    fun showScannedBarcode(barcode: Barcode?) {
        this.uiState = this.uiState.copy(barcode = barcode)
    }

    fun handleBelritraBarcode(barcode: com.belritra.datacapture.barcode.data.Barcode) {
        // The readable name is upper-cased with the US locale and stripped of spaces. For example,
        // "Code 128" becomes "CODE128", which maps to CODE_128. Any name not listed becomes
        // UNKNOWN.
        val format: String = SymbologyDescription.create(barcode.symbology).readableName.uppercase(Locale.US).replace(" ", "")
        val type: String = when (format) {
            "QRCODE" -> "QR_CODE"
            "EAN-8" -> "EAN_8"
            "UPC-E" -> "UPC_E"
            "EAN-13/UPC-A" -> "EAN_13"
            "CODE128" -> "CODE_128"
            "CODE39" -> "CODE_39"
            else -> "UNKNOWN"
        }

        // For EAN_13, a 12-digit value such as 012345678905 gets one leading zero to reach 13
        // digits. Longer values are kept as they are. For every type, null data becomes an empty
        // string.
        val value: String = if ("UPC_A" != type && "EAN_13" != type) {
            barcode.data ?: ""
        } else {
            // EAN-13 / UPC-A values are left-padded with zeros to 13 digits
            barcode.data?.padStart(13, '0') ?: ""
        }

        this.showScannedBarcode(Barcode(type, value))
    }

    override fun onBarcodeScanned(barcodeCapture: BarcodeCapture, session: BarcodeCaptureSession, data: FrameData) {
        // A session with no new barcodes returns early and leaves capture enabled.
        if (session.newlyRecognizedBarcodes.isEmpty()) {
            return
        }
        // Capture is switched off before the barcode is handled, so further frames are not
        // processed. Only the first newly recognised barcode is used.
        barcodeCapture.isEnabled = false
        this.handleBelritraBarcode(session.newlyRecognizedBarcodes[0])
    }
}

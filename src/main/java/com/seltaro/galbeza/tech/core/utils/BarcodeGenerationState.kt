package com.seltaro.galbeza.tech.core.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.zxing.BarcodeFormat
import com.seltaro.galbeza.tech.core.model.helper.BitmapEncoder

/**
 * Holds the current state of barcode generation.
 */
class BarcodeGenerationState {

    /**
     * Observable. Zero means the size is not known yet, so isPending stays false.
     */
    var width by mutableStateOf(0)

    /**
     * A plain field: changing only the height does not trigger recomposition.
     */
    var height: Int = 0

    var bitmap by mutableStateOf<Bitmap?>(null)

    /**
     * True once a width is set but no bitmap has been produced yet.
     */
    val isPending: Boolean get() = bitmap == null && width != 0

    /**
     * Generates a bitmap of the given [barcode] with the current [width] and [height] and stores it in [bitmap],
     * rotated by 90 degrees when [vertically] is true.
     */
    suspend fun generateBarcode(barcode: String, format: BarcodeFormat, vertically: Boolean = false) {
        // A null result from the encoder leaves bitmap null, so isPending stays true.
        bitmap = BitmapEncoder.encodeAsBitmap(barcode, format, width, height)?.let {
            if (vertically) return@let rotateBitmap(it)
            it
        }
    }

    fun rotateBitmap(source: Bitmap): Bitmap {
        val matrix = Matrix()
        // Rotates clockwise and swaps the output dimensions, e.g. 400x100 becomes 100x400.
        matrix.postRotate(90f)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }
}

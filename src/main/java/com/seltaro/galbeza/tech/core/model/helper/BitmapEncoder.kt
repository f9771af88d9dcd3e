/*
 * Renders a string as a barcode Bitmap with ZXing away from the main thread. encodeAsBitmap picks
 * a character set hint from the text and has MultiFormatWriter build a BitMatrix. It then copies
 * each module into an ARGB pixel array that fills a new bitmap, and encoding errors yield null.
 */
package com.seltaro.galbeza.tech.core.model.helper

import android.graphics.Bitmap
import android.util.Log

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

import com.seltaro.galbeza.tech.core.extensions.logTag

import com.google.zxing.common.BitMatrix

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

object BitmapEncoder {

	private const val WHITE = 0xFFFFFFFFL;
	private const val BLACK = 0xFF000000L;
	private const val UTF_8 = "utf-8"

	/**
	 * Returns utf-8 as soon as any char is above 0xFF, so é (0xE9) gives null but € (0x20AC) gives
	 * utf-8; null leaves the writer's default charset.
	 */
	private fun guessAppropriateEncoding(contents: CharSequence): String? {
		for (i in 0..contents.length - 1) {
			if (contents[i].toInt() > 0xFF) {
				return UTF_8
			}
		}
		return null
	}

	suspend fun encodeAsBitmap(contentsToEncode: String,
	                           format: BarcodeFormat,
	                           imgWidth: Int,
	                           imgHeight: Int,
	                           backgroundColor: Long = WHITE): Bitmap? {
		// The block's last expression, the bitmap or null, becomes the function's result.
		return withContext(Dispatchers.Default) {
			val hints: MutableMap<EncodeHintType, Any> = mutableMapOf()
			val encoding = guessAppropriateEncoding(contentsToEncode)
			encoding?.let { hints.put(EncodeHintType.CHARACTER_SET, it) }
			val writer = MultiFormatWriter()
			try {
				val result: BitMatrix = writer.encode(contentsToEncode, format, imgWidth, imgHeight, hints)
				// Sizes come from the matrix, not the requested ones, so the pixel array matches
				// what was encoded.
				val width = result.width
				val height = result.height
				val pixels = IntArray(width * height)
				for (y in 0..height - 1) {
					val offset = y * width
					for (x in 0..width - 1) {
						// Module (x, y) lands at y * width + x; set modules become opaque black,
						// and others take backgroundColor's low 32 bits, so the default gives
						// opaque white.
						pixels[offset + x] = if (result.get(x, y)) BLACK.toInt() else backgroundColor.toInt()
					}
				}

				val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
				bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
				bitmap
			} catch (e: WriterException) {
				Log.e(this.logTag(), "An error occurred while encoding as bitmap", e)
				null
			} catch (e: IllegalArgumentException) {
				Log.e(this.logTag(), "An error occurred while encoding as bitmap", e)
				null
			}
		}
	}
}

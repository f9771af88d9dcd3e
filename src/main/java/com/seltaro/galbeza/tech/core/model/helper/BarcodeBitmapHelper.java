/*
 * Renders text as a barcode bitmap with ZXing. `encodeBitmap` asks `charsetHint` whether the text
 * needs a UTF-8 hint, then encodes the text to a `BitMatrix` at the requested size. It paints set
 * modules black and all other modules in the given background colour into an ARGB_8888 bitmap.
 * Null text, or an argument the writer rejects, yields null; a `WriterException` reaches the
 * caller.
 */
package com.seltaro.galbeza.tech.core.model.helper;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

public class BarcodeBitmapHelper {
    public static final String TAG = "a";

    public static Bitmap encodeBitmap(String contentsToEncode, BarcodeFormat format, int desiredWidth, int desiredHeight, int bgColor) throws WriterException {
        if (contentsToEncode == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = null;
        // A hint is added only for text with a character above 0xFF. For example, "ABC" is encoded
        // with no hints, while "ЖK" gets `CHARACTER_SET` set to utf-8.
        String encoding = charsetHint(contentsToEncode);
        if (encoding != null) {
            hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }

        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(contentsToEncode, format, desiredWidth, desiredHeight, hints);
        } catch (IllegalArgumentException iae) {
            Log.e(TAG, "An error occurred while encoding as bitmap", iae);
            return null;
        }
        // Size is read back from the matrix rather than reusing the requested width and height.
        int width = result.getWidth();
        int height = result.getHeight();
        // Row-major layout: module (x, y) lands at y*width + x. For width 200, row 3, column 5,
        // that is index 605.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : bgColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Returns "utf-8" when the text holds a character above 0xFF, otherwise null.
     */
    public static String charsetHint(CharSequence contents) {
        // Empty text never enters the loop and gets null.
        for (int i = 0; i < contents.length(); ++i) {
            if (contents.charAt(i) > 0xFF) {
                return "utf-8";
            }
        }
        return null;
    }

}

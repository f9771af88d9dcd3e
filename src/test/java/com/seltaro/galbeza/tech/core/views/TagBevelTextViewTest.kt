/*
 * Lays out a TagBevelTextView at 200 by 40 pixels, draws it into a bitmap with native graphics,
 * and checks that a background colour set on it fills the tag at pixel (1, 1) near the top-left
 * corner.
 */
package com.seltaro.galbeza.tech.core.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class TagBevelTextViewTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels: the tag's fill as drawn
    fun aColourSetOnATagWithoutBackgroundFillsTheTag() {
        val tag = TagBevelTextView(RuntimeEnvironment.getApplication()).apply {
            text = "Promo"
            setBackgroundColor(Color.RED)
            // The view is measured and laid out explicitly because it sits in no window, and
            // without this it has no size to draw into.
            measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(40, MeasureSpec.EXACTLY))
            layout(0, 0, 200, 40)
        }
        val bitmap = Bitmap.createBitmap(200, 40, Bitmap.Config.ARGB_8888).also { tag.draw(Canvas(it)) }
        assertEquals("the tag's top left corner", Color.RED, bitmap.getPixel(1, 1))
    }
}

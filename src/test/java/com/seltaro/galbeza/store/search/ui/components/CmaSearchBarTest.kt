package com.seltaro.galbeza.store.search.ui.components

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import com.talrarix.android.app.drive.App
import com.talrarix.android.app.drive.Ui
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class CmaSearchBarTest {
    /** With text typed, the clear button at the field's end shows a cross, not the magnifier that the field's start
     *  shows (the placeholder art of res/drawable: the magnifier fills its 24 dp box, ic_close a 16 dp square in it),
     *  told apart by how much of each 48 dp icon slot the icons' colour covers. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real pixels: the icons as drawn
    fun theClearButtonShowsItsOwnIconNotTheMagnifier() {
        App.releaseComposeDispatcher()
        val root = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .apply { setContent { CmaSearchBar(query = "drill") } }.window.decorView
        Ui.idle()
        val field = Ui.nodes().first { it.config.contains(SemanticsActions.SetText) }.boundsInWindow
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val slot = (48 * root.resources.displayMetrics.density).toInt()
        val top = field.top.toInt()
        val iconColour = bitmap.getPixel(field.left.toInt() + slot / 2, top + (field.height.toInt() / 2))
        fun covered(left: Int) = (left until left + slot).sumOf { x ->
            (top until field.bottom.toInt()).count { y -> bitmap.getPixel(x, y) == iconColour }
        }
        val magnifier = covered(field.left.toInt())
        val clear = covered(field.right.toInt() - slot)
        assertTrue("the clear button covers $clear pixels, the magnifier $magnifier", clear < magnifier * 3 / 4)
    }
}

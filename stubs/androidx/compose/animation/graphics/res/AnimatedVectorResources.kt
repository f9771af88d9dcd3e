// Stand-in for Compose's animation-graphics (not served to this build): an <animated-vector> resource
// is read for the vector it animates, and the painter draws that vector as it is, at start and at end
// alike (no animation is played). A resource that is a plain vector is drawn as it is.
package androidx.compose.animation.graphics.res

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import org.xmlpull.v1.XmlPullParser

@ExperimentalAnimationGraphicsApi
@Composable
fun AnimatedImageVector.Companion.animatedVectorResource(@DrawableRes id: Int): AnimatedImageVector {
    val resources = LocalContext.current.resources
    return remember(id) { AnimatedImageVector(animatedDrawableOf(resources, id)) }
}

@ExperimentalAnimationGraphicsApi
@Composable
fun rememberAnimatedVectorPainter(animatedImageVector: AnimatedImageVector, atEnd: Boolean): Painter =
    painterResource(animatedImageVector.drawableId)

private fun animatedDrawableOf(resources: Resources, id: Int): Int {
    val parser = resources.getXml(id)
    try {
        while (parser.next() != XmlPullParser.START_TAG) {
            if (parser.eventType == XmlPullParser.END_DOCUMENT) return id
        }
        return if (parser.name == "animated-vector") {
            parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "drawable", id)
        } else {
            id
        }
    } finally {
        parser.close()
    }
}

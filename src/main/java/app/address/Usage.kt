/*
 * Describes one usage with a label and an image source, and turns that source into a Compose
 * painter. getPainter normalizes the name through getFormattedImageName and looks up a drawable of
 * that name. Only when no drawable is found does it load the URL through Coil.
 */
package app.address

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.seltaro.galbeza.designsytem.extensions.findDrawableId

@Stable
class Usage(
    val label: String,
    val imageName: String?,
    val imageUrl: String?
){
    /** Uses the local drawable matching the image name when there is one, else loads the image URL. */
    @Composable
    fun getPainter(): Painter? {
        var painter: Painter? = null
        if (imageName != null) {
            getFormattedImageName()
                ?.findDrawableId(LocalContext.current)
                ?.let {
                    painter = painterResource(it)
                }
        }
        // Also reached when imageName is null or no drawable matches. A Coil painter is built even
        // for a null imageUrl, so this path never returns null.
        if (painter == null) {
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current).data(imageUrl).crossfade(true).build())
        }
        return painter
    }

    /**
     * Replaces every occurrence; for example "icon-24px" becomes "icon_24dp", and a null name
     * stays null.
     */
    fun getFormattedImageName(): String? = imageName?.replace("-", "_")?.replace("px", "dp")
}

/*
 * Draws one gallery pager page for a single media item, choosing the composable by its type:
 * images get a zoomable pager image sharing the caller's scroll and dismiss state, videos get a
 * square preview, and anything else draws nothing.
 */
package com.seltaro.galbeza.tech.medialoader.activities.gallery.compose

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.seltaro.galbeza.tech.medialoader.compose.CmaVideoPreview
import com.seltaro.galbeza.tech.medialoader.compose.zoomable.ZoomableAsyncPagerImage
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.model.TypeMedia

@Composable
internal fun GalleryMediasPage(
    media: Media,
    scrollEnabled: MutableState<Boolean>,
    dismissEnabled: MutableState<Boolean>
) {
    when {
        // The MutableState holders themselves are passed, not their values, so the image and the
        // caller share the same state.
        media.type == TypeMedia.IMAGE ->
            ZoomableAsyncPagerImage(
                modifier = Modifier.padding(horizontal = SpacingScale.dp16),
                href = media.href,
                scrollEnabled = scrollEnabled,
                dismissEnabled = dismissEnabled
            )
        // type is nullable, so comparing with true sends a null type past this branch; with no
        // else branch, such media renders an empty page.
        media.type?.isVideo == true -> {
            // aspectRatio(1f) after fillMaxWidth makes the preview a square as tall as the padded
            // width.
            CmaVideoPreview(
                modifier = Modifier
                    .padding(horizontal = SpacingScale.dp16)
                    .fillMaxWidth()
                    .aspectRatio(1f),
                media = media,
                false
            )
        }
    }
}

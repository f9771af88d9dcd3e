/*
 * Shows one media item full screen and picks the player by the item's type. A top bar sits over
 * it, and its back action closes the screen. The item is read from the launching intent on each
 * composition, and the presenter supplies only an empty state. The system bars are hidden once, at
 * creation.
 */
package com.seltaro.galbeza.tech.medialoader.activities.video

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.seltaro.galbeza.designsytem.compose.components.base.BaseTopAppBar
import com.seltaro.galbeza.tech.medialoader.extensions.isBrightcoveVideo
import com.seltaro.galbeza.tech.medialoader.views.VideoView
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech_compose.mvp.base.ComposeActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fullscreen video player.
 */
@AndroidEntryPoint
class FullscreenVideoActivity : Hilt_FullscreenVideoActivity<FullscreenVideoState, FullscreenVideoPresenter>(), FullscreenVideoView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hide navigation and status bars in immersive sticky mode
        window.decorView.systemUiVisibility = 4102
    }

    @Composable
    override fun Content(state: FullscreenVideoState) {
        // Box children stack in order, so the top bar, added last, draws over the video.
        Box(modifier = Modifier) {
            // With no media in the intent, only the top bar appears.
            getMedia()?.let { media ->
                if (media.isBrightcoveVideo) {
                    // A Brightcove item without an href renders no player, leaving just the bar.
                    media.href?.let { href ->
                        NativeVideoPlayer(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(ColorPalettes.neutralPalette().mediaBackground()),
                            href = href
                        )
                    }
                } else {
                    // Other media go to the view-based player. The update block runs after the
                    // factory creates the view, so loadMedia always targets the view built there.
                    AndroidView(
                        factory = { context ->
                            VideoView(context)
                        },
                        modifier = Modifier
                            .fillMaxSize()
                            .background(ColorPalettes.neutralPalette().mediaBackground()),
                        update = { view ->
                            view.loadMedia(media, true)
                        }
                    )
                }
            }
            // Back calls finish, ending this activity.
            BaseTopAppBar(
                backgroundColor = ColorPalettes.neutralPalette().topBarBackground(),
                onBackClick = ::finish
            )
        }
    }

    /**
     * Returns null when the intent has no extras, has no arg_media entry, or holds a value that is
     * not a Media. The as? cast yields null instead of throwing.
     */
    fun getMedia(): Media? = intent.extras?.getParcelable("arg_media") as? Media

    companion object
}

/*
 * Hosts a video container and a controller view, forwarding loads and playback switching to the
 * controller. loadMedia resolves the hosting FragmentActivity and gives the controller the media,
 * the container and playWhenReady; without an activity, nothing is attached. Visibility and window
 * focus changes both map onto setPlaybackEnabled, so whichever event arrives last decides.
 */
package com.seltaro.galbeza.tech.medialoader.views

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.seltaro.galbeza.tech.navigation.model.Media
import media.R

class VideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val container: FrameLayout
    private val controller: VideoControllerView

    init {
        inflate(context, R.layout.view_video, this)
        container = findViewById(R.id.video_container)
        controller = findViewById(R.id.video_controller)
    }

    fun loadMedia(media: Media, playWhenReady: Boolean) {
        // Empties the container first so views from an earlier load do not stay in it; a playing
        // player is kept by the controller, and its view stays.
        if (controller.videoController?.isPlaying != true) container.removeAllViews()
        activity?.let {
            controller.attachPlayer(it, media, container, playWhenReady)
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // The visibility passed is that of changedView, which may be an ancestor of this view.
        controller.setPlaybackEnabled(visibility == VISIBLE)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        controller.setPlaybackEnabled(hasWindowFocus)
    }

    private val activity: FragmentActivity?
        get() {
            // Unwraps wrappers such as ContextThemeWrapper until a FragmentActivity is found, and
            // returns null when the chain ends without one.
            var context = context
            while (context is ContextWrapper) {
                if (context is FragmentActivity) {
                    return context
                }
                context = context.baseContext
            }
            return null
        }

    fun setVideoControllerVisibility(visibility: Int) {
        controller.visibility = visibility
    }
}

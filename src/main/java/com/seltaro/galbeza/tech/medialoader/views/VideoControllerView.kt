/*
 * Draws play/pause, seek bar and time controls over a video player and keeps them in step with it.
 * attachPlayer builds the player through a PlayerFactory that receives this view as its listener.
 * The player then reports readiness, time text and progress back through the PlayerListener
 * overrides. While playing, progressTask repeatedly runs updateProgress to read position and
 * duration; it is stopped on pause and on leaving the window.
 */
package com.seltaro.galbeza.tech.medialoader.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.seltaro.galbeza.tech.core.extensions.setGone
import com.seltaro.galbeza.tech.medialoader.extensions.formatTime
import com.seltaro.galbeza.tech.medialoader.extensions.isBrightcoveVideo
import com.seltaro.galbeza.tech.medialoader.model.RepeatTask
import com.seltaro.galbeza.tech.navigation.model.Media
import media.di.PlaceholderIcons
import medialoader.R

class VideoControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PlayerListener {

    private var playButton: ImageButton? = null
    private var seekBar: SeekBar? = null
    private var timeText: TextView? = null
    private var autoPlay = false
    /**
     * True only between the start and the end of a user drag on the seek bar.
     */
    private var isSeeking = false
    var videoController: VideoPlayer? = null
        private set
    private var controllerFactory: PlayerFactory? = null

    private val progressTask = RepeatTask(1000L)

    private val progressUpdater = Runnable { updateProgress() }

    init {
        initView(context)
    }

    override fun onReady() {
        // Goes through the same click path as a tap, so the icon and the progress task change
        // together with playback.
        if (autoPlay) playButton?.performClick()
    }

    fun initView(context: Context) {
        inflate(context, R.layout.video_controller_view, this)
        playButton = findViewById(R.id.play_button)
        seekBar = findViewById(R.id.seek_bar)
        timeText = findViewById(R.id.time_text)

        progressTask.prepare(progressUpdater)

        seekBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = Unit

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                isSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The seek bar progress is a percentage of the duration.
                videoController?.let { it.seekTo(it.duration * seekBar.progress / 100) }
                isSeeking = false
            }
        })

        playButton?.setOnClickListener { onPlayPauseClick() }
    }

    fun attachPlayer(
        activity: FragmentActivity,
        media: Media,
        playerContainer: FrameLayout,
        autoPlay: Boolean
    ) {
        // Does nothing while a player is already playing. Otherwise a new player is created,
        // reusing the factory made on the first call, and its view is added to playerContainer.
        if (videoController?.isPlaying != true) {
            // Stored before the player is created, so that onReady sees the value given for this
            // player.
            this.autoPlay = autoPlay
            (controllerFactory ?: PlayerFactory(activity, this@VideoControllerView).also { controllerFactory = it })
                .createPlayer(media)
                .also { videoController = it }
                .also {
                    // When isBrightcoveVideo is true, all three of this view's controls are
                    // hidden.
                    if (media.isBrightcoveVideo) {
                        playButton?.setGone()
                        seekBar?.setGone()
                        timeText?.setGone()
                    }
                }
                .also { playerContainer.addView(it.view) }
        }
    }

    override fun setTimeText(timeText: String) {
        this@VideoControllerView.timeText?.text = timeText
    }

    override fun setProgressValue(progress: Int) {
        // Skipped while the user is dragging, so progress updates do not pull the thumb away from
        // the user's touch.
        if (!isSeeking) seekBar?.progress = progress
    }

    fun setPlaybackEnabled(isEnabled: Boolean) {
        videoController?.setPlaying(isEnabled)
    }

    private fun onPlayPauseClick() {
        // Without a player, a tap does nothing.
        videoController?.let { controller ->
            if (controller.isPlaying) {
                controller.pause()
                progressTask.stop()
                playButton?.setImageResource(PlaceholderIcons.play)
            } else {
                playButton?.setImageResource(PlaceholderIcons.pause)
                controller.play()
                progressTask.restart()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attached again while its video plays, the view takes up the progress updates again.
        if (videoController?.isPlaying == true) progressTask.restart()
    }

    override fun onDetachedFromWindow() {
        // Leaving the screen stops the progress updates, whose handler would hold this view.
        progressTask.stop()
        super.onDetachedFromWindow()
    }

    private fun updateProgress() {
        videoController?.isPlaying
        // The !! calls assume videoController is set. progressTask is restarted only from
        // onPlayPauseClick and onAttachedToWindow, which restart it only when a controller exists.
        setTimeText("${videoController!!.currentPosition.formatTime()} / ${videoController!!.duration.formatTime()}")
        // Goes through setProgressValue, so this update is also ignored while the user is
        // dragging.
        setProgressValue(videoController!!.progressPercent)
    }
}

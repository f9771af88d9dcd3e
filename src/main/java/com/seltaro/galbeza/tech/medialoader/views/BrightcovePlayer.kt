/*
 * Shows a Brightcove catalog video behind the VideoPlayer contract. Construction inflates the
 * player layout, hides the control bar on every emitted event, reads the policy key from the
 * country config, and asks the catalog for the video by id. When the video arrives, it is added to
 * the view, the player is marked prepared, the listener is told it is ready, and any play()
 * requested earlier is carried out. Until then, play() only records the request.
 */
package com.seltaro.galbeza.tech.medialoader.views

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.CatalogError
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.seltaro.galbeza.tech.customization.managers.CountryConfigManager
import media.R

class BrightcovePlayer(context: Context, mediaId: String, customerId: String?, listener: PlayerListener) : VideoPlayer {

    override val view: View
    private val playerView: BrightcoveExoPlayerVideoView
    private var catalog: Catalog? = null
    private val listener: PlayerListener
    private var prepared = false
    /**
     * The percentage is an integer computed by multiplying before dividing, so 30000 ms of 120000
     * ms gives 3000000 / 120000 = 25; a zero duration yields 0 instead of a division by zero.
     */
    override val progressPercent: Int
        get() {
            val durationLong = playerView.durationLong
            val currentPositionLong = playerView.currentPositionLong
            return if (durationLong != 0L) (currentPositionLong * 100 / durationLong).toInt() else 0
        }
    override val currentPosition: Long
        get() = playerView.currentPositionLong
    override val duration: Long
        get() = playerView.durationLong
    override val isPlaying: Boolean
        get() = playerView.isPlaying
    override fun pause() {
        playerView.pause()
    }

    private var playRequested = false
    /**
     * Before the video has loaded, this only sets playRequested, which onVideo checks so it can
     * start playback later.
     */
    override fun play() {
        if (prepared) {
            playerView.visibility = View.VISIBLE
            playerView.start()
        }
        playRequested = true
    }

    override fun seekTo(position: Long) {
        playerView.seekTo(position)
    }

    override fun setPlaying(playing: Boolean) {
    }

    /**
     * Hilt entry point that lets init fetch the CountryConfigManager from the application
     * component.
     */
    interface ConfigProvider {
        val configManager: CountryConfigManager
    }

    init {
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.view_video_brightcove, null)
        playerView = view.findViewById(R.id.video_player)
        this.listener = listener

        val eventEmitter: EventEmitter = playerView.eventEmitter
        // Keeps the Brightcove control bar hidden whatever event the player emits
        eventEmitter.on("*") { event: Event -> hideControlBar(event) }

        var policyKey: String? = null
        val entryPoint = dagger.hilt.android.EntryPointAccessors.fromApplication(context, ConfigProvider::class.java)
        entryPoint.configManager.getConfig()?.let {
            policyKey = it.brightcove?.policyKey
        }

        // Without both an account id and a policy key, no catalog is built, so prepared stays
        // false and play() never starts the view.
        if (customerId != null && policyKey != null) {
            catalog = Catalog.Builder(eventEmitter, customerId)
                .setPolicy(policyKey)
                .build()
            catalog?.let {
                it.findVideoByID(mediaId, object : VideoListener() {
                    override fun onVideo(video: Video) {
                        playerView.add(video)
                        // prepared must be set before play() is called, or play() would only
                        // record the request again.
                        prepared = true
                        listener.onReady()
                        if (playRequested) {
                            play()
                        }
                    }

                    override fun onError(errors: List<CatalogError>) {
                        Log.e("VideoBrightcoveHelper", "cannot loadMedia video : $errors")
                    }
                })
            }
        }
    }

    private fun hideControlBar(event: Event?) {
        if (playerView.brightcoveMediaController != null) {
            playerView.brightcoveMediaController.brightcoveControlBar.visibility = View.GONE
        }
    }
}

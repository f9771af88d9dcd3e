/*
 * Plays a media URL with an androidx media2 MediaPlayer shown in a media2 VideoView. Preparation
 * is asynchronous: once setting the audio attributes completes, prepare() is started, and its
 * completion runs onPrepared on a shared executor, which marks the instance prepared and replays a
 * pending play(). play(), pause() and onPrepared all lock the same instance, so a request cannot
 * slip between the prepared check and the flag being set. Pausing stores the position that the
 * next play() seeks back to.
 */
package com.seltaro.galbeza.tech.medialoader.views

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.media.AudioAttributesCompat
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import java.util.concurrent.Executors
import media.R

class Media2Player(activity: Activity, url: String) : VideoPlayer {
    override val view: View
    private val videoView: androidx.media2.widget.VideoView
    private val player: MediaPlayer
    override val progressPercent: Int
        get() = 0
    override val currentPosition: Long
        get() = player.currentPosition
    override val duration: Long
        get() = player.duration
    override var isPlaying: Boolean = false
        private set
    /**
     * Starts at 0, so the first play() seeks to the beginning; each pause() after preparation
     * overwrites it with the current position.
     */
    private var savedPosition: Long = 0
    @Synchronized
    override fun pause() {
        // Pausing before preparation only cancels a pending start and keeps the saved position.
        playRequested = false
        if (!prepared) {
            return
        }
        player.pause()
        savedPosition = currentPosition
        isPlaying = false
    }

    private var playRequested = false
    @Synchronized
    override fun play() {
        // Recorded before the prepared check so that onPrepared can start playback that was
        // requested early.
        playRequested = true
        if (!prepared) {
            return
        }
        player.seekTo(savedPosition)
        player.play()
        isPlaying = true
    }

    override fun seekTo(position: Long) {}
    override fun setPlaying(playing: Boolean) {
        if (playing) {
            play()
        } else {
            pause()
        }
    }

    init {
        val inflater = LayoutInflater.from(activity)
        view = inflater.inflate(R.layout.view_video_media2, null)
        videoView = view.findViewById(R.id.video_player)
        player = MediaPlayer(activity)
        videoView.setPlayer(player)
        // Closed once its view leaves the window: when the screen ends, or a later load replaces it.
        view.doOnAttach { it.doOnDetach { player.close() } }
        val mediaMetadata = MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "").build()
        val uriMediaItem = UriMediaItem.Builder(Uri.parse(url)).setMetadata(mediaMetadata).build()
        player.setMediaItem(uriMediaItem)
        // The player is prepared only once the audio attributes have been applied
        player.setAudioAttributes(AudioAttributesCompat.Builder().setUsage(AudioAttributesCompat.USAGE_MEDIA).setContentType(0).build())
            .addListener(Runnable { awaitPrepared(player, this) }, callbackExecutor)
    }

    private var prepared = false

    companion object {
        /**
         * These callbacks run on a shared single-thread executor, not on the main thread.
         */
        private val callbackExecutor = Executors.newSingleThreadExecutor()

        /**
         * The static helpers take the instance explicitly; the chain runs attributes, then
         * prepare, then onPrepared, each on callbackExecutor.
         */
        private fun awaitPrepared(player: MediaPlayer, player2: Media2Player) {
            player.prepare().addListener(Runnable { onPrepared(player2) }, callbackExecutor)
        }

        private fun onPrepared(player2: Media2Player) {
            // Uses the same monitor as the @Synchronized play() and pause(), so the play() call
            // here re-enters a lock already held.
            synchronized(player2) {
                player2.prepared = true
                if (player2.playRequested) {
                    player2.play()
                }
            }
        }
    }
}

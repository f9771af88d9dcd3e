/*
 * Common contract of both players, letting callers drive playback and read position, duration and
 * progress.
 */
package com.seltaro.galbeza.tech.medialoader.views

import android.view.View

interface VideoPlayer {
    val view: View
    val progressPercent: Int
    val currentPosition: Long
    val duration: Long
    val isPlaying: Boolean
    fun pause()
    fun play()
    fun seekTo(position: Long)
    fun setPlaying(playing: Boolean)
}

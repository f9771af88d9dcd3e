/*
 * Plays a stream URL in a media2 VideoView embedded in Compose and ties playback to the screen's
 * lifecycle. One MediaPlayer is built and prepared per context and closed when the composable
 * leaves. Lifecycle events are copied into Compose state, and each change of event pauses or
 * starts that player.
 */
package com.seltaro.galbeza.tech.medialoader.activities.video

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media.AudioAttributesCompat
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView

@Composable
fun NativeVideoPlayer(modifier: Modifier = Modifier, href: String) {
    val context = LocalContext.current

    // Keyed on context only: href is read when the player is first built, so a new href with the
    // same context does not load a new item.
    val player = remember(context) {
        MediaPlayer(context).apply {
            // The item is set before prepare, which loads whatever item is set at that point.
            setMediaItem(
                UriMediaItem.Builder(Uri.parse(href))
                    .setMetadata(MediaMetadata.Builder().putString("android.media.metadata.TITLE", "").build())
                    .build(),
            )
            setAudioAttributes(
                AudioAttributesCompat.Builder().setUsage(1)
                    .setContentType(0).build())
            // prepare returns a future that is not awaited, so composition goes on while the item
            // loads.
            prepare()
        }
    }

    // Closes the player when it is replaced or the composable leaves, releasing its resources.
    DisposableEffect(player) {
        onDispose {
            player.close()
        }
    }

    // Starts at ON_CREATE. The state compares values, so a repeated event causes no recomposition
    // and triggers no action below.
    val lifecycleState = remember { mutableStateOf(Lifecycle.Event.ON_CREATE) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the owner, so a new owner moves the observer to its lifecycle. On leaving, the
    // observer is removed before the player is paused.
    DisposableEffect(lifecycleOwner) {
        // addObserver replays events up to the owner's current state, so lifecycleState catches up
        // at once.
        val observer = LifecycleEventObserver { _, event ->
            lifecycleState.value = event
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            player.pause()
        }
    }

    // Reacts to the lifecycle event that replaced the previous one
    DisposableEffect(lifecycleState.value) {
        onDispose {
            // When onDispose runs, the state already holds the new event, so the when acts on the
            // event that just arrived. For example, a change from ON_PAUSE to ON_RESUME calls
            // play.
            when (lifecycleState.value) {
                Lifecycle.Event.ON_PAUSE -> {
                    player.pause()
                }

                Lifecycle.Event.ON_RESUME -> {
                    player.play()
                }

                // ON_START also pauses; only ON_RESUME starts playback.
                Lifecycle.Event.ON_START -> {
                    player.pause()
                }

                Lifecycle.Event.ON_STOP -> {
                    player.pause()
                }

                Lifecycle.Event.ON_DESTROY -> {
                    player.pause()
                }

                else -> {}
            }
        }
    }

    Box {
        // The factory attaches the remembered player when the view is created. No update block is
        // given, so later compositions leave the view unchanged.
        AndroidView(
            factory = {
                VideoView(context).apply {
                    this.setPlayer(player)
                }
            },
            modifier = modifier
        )
    }
}

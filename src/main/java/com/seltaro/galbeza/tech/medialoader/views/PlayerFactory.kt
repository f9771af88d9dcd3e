/*
 * Chooses the player for a media item. Any media with an href gets a Media2Player, whatever its
 * type; otherwise a Brightcove video gets a BrightcovePlayer with the shared listener, and
 * anything else throws IllegalArgumentException.
 */
package com.seltaro.galbeza.tech.medialoader.views

import android.app.Activity
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.model.TypeMedia

class PlayerFactory(
    private val activity: Activity,
    private val listener: PlayerListener
) {
    fun createPlayer(media: Media): VideoPlayer {
        return when {
            media.href != null -> Media2Player(activity, media.href as String)
            media.type == TypeMedia.VIDEO_BRIGHTCOVE -> {
                requireNotNull(media.id) { "media.id must not be null" }
                BrightcovePlayer(activity, media.id as String, media.accountCode, listener)
            }
            else -> throw IllegalArgumentException("Le type du média n'est pas supporté comme vidéo")
        }
    }
}

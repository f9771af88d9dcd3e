package com.seltaro.galbeza.store.model

import json.JsonName
import resources.Drawables

/**
 * JSON uses the lowercase JsonName values, while parcels use the constant names. Only FACEBOOK and
 * INSTAGRAM set backgroundPictureId.
 */
enum class SocialNetworkType(
    val iconId: Int,
    val backgroundPictureId: Int? = null
) {
    @JsonName("facebook")
    FACEBOOK(Drawables.facebookIcon, Drawables.facebookBackground),
    @JsonName("instagram")
    INSTAGRAM(Drawables.instagramIcon, Drawables.instagramBackground),
    @JsonName("youtube")
    YOUTUBE(Drawables.youtubeIcon),
    @JsonName("twitter")
    TWITTER(Drawables.twitterIcon),
    @JsonName("pinterest")
    PINTEREST(Drawables.pinterestIcon),
    @JsonName("linkedin")
    LINKEDIN(Drawables.linkedinIcon)
}

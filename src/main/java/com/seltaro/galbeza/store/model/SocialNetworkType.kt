/*
 * Lists the supported social networks. Gson maps the lowercase JSON names to constants, and each
 * constant carries an icon drawable id, with a background picture only for FACEBOOK and INSTAGRAM.
 */
package com.seltaro.galbeza.store.model

import com.google.gson.annotations.SerializedName
import resources.Drawables

enum class SocialNetworkType(
    val iconId: Int,
    val backgroundPictureId: Int? = null
) {
    @SerializedName("facebook")
    FACEBOOK(Drawables.facebookIcon, Drawables.facebookBackground),
    @SerializedName("instagram")
    INSTAGRAM(Drawables.instagramIcon, Drawables.instagramBackground),
    @SerializedName("youtube")
    YOUTUBE(Drawables.youtubeIcon),
    @SerializedName("twitter")
    TWITTER(Drawables.twitterIcon),
    @SerializedName("pinterest")
    PINTEREST(Drawables.pinterestIcon),
    @SerializedName("linkedin")
    LINKEDIN(Drawables.linkedinIcon)
}

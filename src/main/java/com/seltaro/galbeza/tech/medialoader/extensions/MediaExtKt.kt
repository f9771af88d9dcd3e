/*
 * True only for VIDEO_BRIGHTCOVE media that also carry a non-null href.
 */
package com.seltaro.galbeza.tech.medialoader.extensions

import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.model.TypeMedia

internal val Media.isBrightcoveVideo: Boolean get() = (type == TypeMedia.VIDEO_BRIGHTCOVE) && (href != null)

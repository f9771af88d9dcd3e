/*
 * Two values naming where a gallery was opened from: PdpGallery or any Other source.
 */
package com.seltaro.galbeza.tech.medialoader.model

enum class GalleryOrigin {
    PdpGallery,
    Other
}

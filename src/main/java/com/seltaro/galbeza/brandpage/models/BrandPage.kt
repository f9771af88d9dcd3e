/*
 * Groups one brand page's texts, optional media and banner, optional top products and two lists of
 * communication content.
 */
package com.seltaro.galbeza.brandpage.models

import com.seltaro.galbeza.tech.navigation.model.Media

data class BrandPage(
    val label: String,
    val headline: String,
    val description: String,
    val media: Media?,
    val banner: Media?,
    val topProducts: ContentProducts?,
    val brandCommunicationContent: List<CommunicationContent>,
    val brandAbout: List<CommunicationContent>,
)

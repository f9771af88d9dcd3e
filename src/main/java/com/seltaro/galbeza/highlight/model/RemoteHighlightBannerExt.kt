/*
 * Converts a remote highlight banner into its UI model, turning the end date into a text label
 * through a string resource.
 */
package com.seltaro.galbeza.highlight.model

import android.content.Context
import com.seltaro.galbeza.tech.core.extensions.formatWithPattern
import app.resource.values.ResourceValues

/**
 * Yields null when the context or endDate is null. Otherwise the end date, formatted with the
 * pattern d MMMM, fills the resource format.
 */
fun RemoteHighlightBanner.getDateLabel(context: Context?) = context?.run {
    endDate?.let { date ->
        getString(
            ResourceValues.dateLabelFormat,
            date.formatWithPattern("d MMMM", false)
        )
    }
}

fun RemoteHighlightBanner.toHighlightBannerUi(context: Context?): HighlightBannerUi? {
    // A banner with neither a thematic image nor a brand block yields no UI model.
    if (thematicImage == null && brandBlock == null) return null

    val dateLabel = context?.run { getDateLabel(this) }
    return HighlightBannerUi(
        dateLabel = dateLabel, headline = headline, baseline = baseline,
        brandImage = brandBlock, backgroundImage = thematicImage, template = template,
        redirection = redirect, buttonLabel = buttonLabel
    )
}

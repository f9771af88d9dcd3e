/*
 * Maps a remote secondary operation to its UI model, or returns null when the id, button label,
 * logo URL or illustration URL is missing.
 */
package com.seltaro.galbeza.highlight.model

fun RemoteSecondaryComOperation.toSecondaryComOperationUi(): SecondaryComOperationUi? {
    id ?: return null
    buttonLabel ?: return null
    val imageLogo = this.logo ?: return null
    val imageLogoUrl = imageLogo.url ?: return null

    this.illustrationImage?.url ?: return null

    // Only the headline may pass through as null.
    return SecondaryComOperationUi(
        headline = this.headline,
        backgroundImage = this.illustrationImage!!.url!!,
        brandImage = imageLogoUrl,
        redirectionId = id,
        buttonLabel = buttonLabel
    )
}

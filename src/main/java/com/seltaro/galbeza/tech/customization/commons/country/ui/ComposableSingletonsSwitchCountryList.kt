/*
 * Holds the fixed rows of the switch country lazy list as LazyItemScope lambdas. None takes
 * arguments; each reads only constants and resources from Drawables and Strings.
 */
package com.seltaro.galbeza.tech.customization.commons.country.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import resources.Drawables
import resources.Strings

// Static items of the switch country list.
object ComposableSingletonsSwitchCountryList {
    /**
     * Only height is set, so the spacer adds an 8.dp vertical gap between its neighbouring rows.
     */
    @JvmField
    val spacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }

    /**
     * All banner content comes from resources, so changing the image or text means editing
     * Drawables or Strings, not this lambda.
     */
    @JvmField
    val banner: @Composable LazyItemScope.() -> Unit = {
        SwitchCountryBanner(
            image = Drawables.banner,
            title = Strings.bannerTitle,
            description = Strings.bannerSubtitle,
        )
    }

    /**
     * The normal and bold text go in as separate strings, with the bold part taken from
     * Strings.descriptionLink.
     */
    @JvmField
    val description: @Composable LazyItemScope.() -> Unit = {
        SwitchCountryDescription(
            title = Strings.descriptionTitle,
            descriptionNormal = Strings.descriptionInfo,
            descriptionBold = Strings.descriptionLink,
        )
    }
}

package com.seltaro.galbeza.productpage.fragments.documents

import androidx.annotation.DrawableRes
import resources.R

/**
 * Drawables of the documents screen, by asset name.
 */
enum class Assets(@DrawableRes val resId: Int) {
    icon_pictogram_download(R.drawable.icon_pictogram_download),
}

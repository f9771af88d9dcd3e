package com.seltaro.galbeza.brirotia.fragments.loader

import app.base.ui.FragmentBase

/**
 * Implemented by BrirotiaLoaderFragment. The presenter calls it when the cart cannot be loaded.
 */
interface BrirotiaLoaderView : FragmentBase {
    /**
     * It shows the popup if the brirotia is unavailable.
     */
    fun showPopUpBriroTiaUnavailable()
}

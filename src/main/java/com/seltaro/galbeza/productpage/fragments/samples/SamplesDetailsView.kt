/*
 * Contract the presenter reads the samples from; a null result makes it show a loader.
 */
package com.seltaro.galbeza.productpage.fragments.samples

import com.seltaro.galbeza.productpage.model.SampleUi
import app.base.ui.FragmentBase

interface SamplesDetailsView : FragmentBase {
    fun getSamples(): Array<SampleUi>?
}

package com.seltaro.galbeza.brirotia.fragments.survey

import app.base.ui.FragmentBase

/**
 * hideProgress comes from FragmentBase.
 */
interface BrirotiaSurveyView : FragmentBase {

    /** Turns the rating buttons and the comment field on or off. */
    fun setFormEnabled(enabled: Boolean)
}

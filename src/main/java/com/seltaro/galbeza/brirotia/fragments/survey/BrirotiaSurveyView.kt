package com.seltaro.galbeza.brirotia.fragments.survey

import app.base.ui.FragmentBase

/**
 * Adds nothing to FragmentBase; hideProgress comes from there.
 */
interface BrirotiaSurveyView : FragmentBase

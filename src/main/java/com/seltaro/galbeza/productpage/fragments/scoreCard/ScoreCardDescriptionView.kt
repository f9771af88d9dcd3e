/*
 * View contract for the score-card screen, adding nothing beyond FragmentBase.
 */
package com.seltaro.galbeza.productpage.fragments.scoreCard

import app.base.ui.FragmentBase

interface ScoreCardDescriptionView : FragmentBase

/*
 * Marker view contract for the loyalty conversion screen, adding nothing beyond FragmentBase.
 */
package com.seltaro.galbeza.card.fragments.conversion

import app.base.ui.FragmentBase

interface LoyaltyConversionFragmentView : FragmentBase

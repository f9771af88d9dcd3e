package com.seltaro.galbeza.card.fragments.conversion

import app.base.ui.ActivityNavigator

/**
 * Declares no members of its own. All behaviour comes from ActivityNavigator.
 */
interface LoyaltyConversionView : ActivityNavigator

package com.seltaro.galbeza.card.fragments.conversion

import app.base.ui.ActivityNavigator2

/**
 * Declares no members of its own. All behaviour comes from ActivityNavigator2.
 */
interface LoyaltyConversionView : ActivityNavigator2

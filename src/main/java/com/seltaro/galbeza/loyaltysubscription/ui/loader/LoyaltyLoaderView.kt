package com.seltaro.galbeza.loyaltysubscription.ui.loader

import app.base.ui.FragmentBase

/**
 * View of the loyalty programs loader screen
 */
interface LoyaltyLoaderView : FragmentBase

/*
 * A BasePresenter over LoyaltyConversionView that adds no members.
 */
package com.seltaro.galbeza.card.fragments.conversion

import com.seltaro.galbeza.tech.core.di.BasePresenter

class LoyaltyConversionViewPresenter(
    v: LoyaltyConversionView
): BasePresenter<LoyaltyConversionView>(v)

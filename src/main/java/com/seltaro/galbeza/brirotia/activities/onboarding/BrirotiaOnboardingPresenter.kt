/*
 * Answers the onboarding activity's start-screen question by forwarding to the manager's cart
 * check.
 */
package com.seltaro.galbeza.brirotia.activities.onboarding

import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.tech.core.di.BasePresenter

class BrirotiaOnboardingPresenter(
    v: BrirotiaOnboardingView,
    private val briroTiaManager: BrirotiaManager
) : BasePresenter<BrirotiaOnboardingView>(v) {

    /**
     * True when a cart exists.
     */
    fun isBriroTiaEnabled() = 
        briroTiaManager.hasCart()
}

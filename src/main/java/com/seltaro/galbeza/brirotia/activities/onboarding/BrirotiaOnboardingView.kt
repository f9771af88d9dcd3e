package com.seltaro.galbeza.brirotia.activities.onboarding

import app.base.ui.ActivityNavigator

/**
 * Adds no members beyond ActivityNavigator.
 */
interface BrirotiaOnboardingView : ActivityNavigator

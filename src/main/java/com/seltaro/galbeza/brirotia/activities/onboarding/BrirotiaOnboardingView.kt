package com.seltaro.galbeza.brirotia.activities.onboarding

import app.base.ui.ActivityNavigator2

/**
 * Adds no members beyond ActivityNavigator2.
 */
interface BrirotiaOnboardingView : ActivityNavigator2

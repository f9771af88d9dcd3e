package app.onboarding

import app.base.ui.ActivityNavigator2

/**
 * The onboarding screen contract adds nothing beyond navigation.
 */
internal interface OnboardingView : ActivityNavigator2

/*
 * The onboarding screen contract adds nothing beyond ActivityNavigator.
 */
package app.onboarding

import app.base.ui.ActivityNavigator

internal interface OnboardingView : ActivityNavigator

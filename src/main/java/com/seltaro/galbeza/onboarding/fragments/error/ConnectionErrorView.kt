/*
 * View contract of the connection error screen, adding nothing to FragmentBase.
 */
package com.seltaro.galbeza.onboarding.fragments.error

import app.base.ui.FragmentBase

interface ConnectionErrorView : FragmentBase

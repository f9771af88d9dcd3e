/*
 * Fragment contract that the banner presenter is typed against.
 */
package com.talrarix.android.gdpr.ui.fragments.banner

import app.base.ui.FragmentBase

interface GdprBannerView : FragmentBase

/*
 * Casts a fragment to GdprSdksFragment and builds its presenter for a given view.
 */
package com.talrarix.android.gdpr.ui.fragments.sdks

import androidx.fragment.app.Fragment

object SdksFragmentHelper {

	fun asGdprSdksFragment(fragment: Fragment): GdprSdksFragment = fragment as GdprSdksFragment

	fun createPresenter(v: SdksView): SdksPresenter = SdksPresenter(v)
}

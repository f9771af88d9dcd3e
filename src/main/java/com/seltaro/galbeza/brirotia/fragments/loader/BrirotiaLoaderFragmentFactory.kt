/*
 * Wiring helpers: one casts a plain Fragment to the loader fragment and throws ClassCastException
 * for any other type; the other builds the presenter from the view and both managers.
 */
package com.seltaro.galbeza.brirotia.fragments.loader

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.user.commons.managers.UserManager

object BrirotiaLoaderFragmentFactory {

    fun asBrirotiaLoaderFragment(fragment: Fragment): BrirotiaLoaderFragment = fragment as BrirotiaLoaderFragment

    fun createPresenter(v: BrirotiaLoaderView, brirotiaManager: BrirotiaManager, userManager: UserManager): BrirotiaLoaderFragmentPresenter =
            BrirotiaLoaderFragmentPresenter(v, brirotiaManager, userManager)
}

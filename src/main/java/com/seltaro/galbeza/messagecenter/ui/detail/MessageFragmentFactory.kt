/*
 * Builds the presenter from its view and AirshipManager, and casts a Fragment to MessageFragment.
 */
package com.seltaro.galbeza.messagecenter.ui.detail

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.tech.notification.managers.AirshipManager

object MessageFragmentFactory {
    fun createPresenter(view: MessageView, airshipManager: AirshipManager) = MessageFragmentPresenter(view, airshipManager)
    /**
     * Throws ClassCastException for any other Fragment.
     */
    fun asMessageFragment(fragment: Fragment) = fragment as MessageFragment
}

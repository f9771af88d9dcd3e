/*
 * Gives the detail view the auth header string taken from AirshipManager.
 */
package com.seltaro.galbeza.messagecenter.ui.detail

import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.notification.managers.AirshipManager

class MessageFragmentPresenter(v: MessageView, val airshipManager: AirshipManager): BasePresenter<MessageView>(v) {

    /**
     * Passes through getAuthHeader's result unchanged.
     */
    fun getChannelId () = airshipManager.getAuthHeader()
}

package com.seltaro.galbeza.messagecenter.ui.list

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.tech.notification.managers.AirshipManager

object MessagesModule {

    fun asMessagesFragment(fragment: Fragment): MessagesFragment {
        return fragment as MessagesFragment
    }

    fun createPresenter(
        v: MessagesView,
        airshipManager: AirshipManager
    ): MessagesPresenter {
        return MessagesPresenter(v, airshipManager)
    }
}

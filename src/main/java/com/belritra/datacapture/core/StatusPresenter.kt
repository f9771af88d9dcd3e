/*
 * Forwards context status and warning changes to the attached view. While no view is attached,
 * updates are dropped rather than queued, so a view attached later sees only changes made after
 * that.
 */
package com.belritra.datacapture.core

import com.belritra.datacapture.core.common.ContextStatus
import com.belritra.datacapture.core.internal.sdk.common.NativeError
import com.belritra.datacapture.core.internal.sdk.ui.ContextStatusPresenter
import com.belritra.datacapture.core.internal.sdk.ui.ContextStatusView

class StatusPresenter: ContextStatusPresenter {

    override var view: ContextStatusView? = null

    override fun onStatusChanged(status: ContextStatus) {
        view?.displayContextStatus(status)
    }

    override fun onWarningsChanged(warnings: java.util.ArrayList<NativeError>) {
        view?.displayWarnings(warnings)
    }
}

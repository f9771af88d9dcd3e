/*
 * Handles the two exit choices. Confirm delivers RESULT_OK to the target fragment's
 * onActivityResult, tracks a click event and dismisses. Cancel only tracks and dismisses, so no
 * result is delivered.
 */
package app.injection2

import android.app.Activity
import androidx.fragment.app.Fragment
import com.garleno.analytics.features.instorexp.BrirotiaEvent
import com.garleno.analytics.features.instorexp.BrirotiaPage
import com.seltaro.galbeza.tech.core.di.BasePresenter

class BrirotiaPresenter(view: BrirotiaView) : BasePresenter<BrirotiaView>(view) {

    private val page = BrirotiaPage.EXIT_AFTER_MOBILE_PAYMENT
    override val analyticsPage = page

    fun confirmExit() {
        // run target fragment `onActivityResult` callback from inside the confirm click handler
        val fragment = (view as? Fragment)
        // Nothing is delivered when the view is not a Fragment or has no target fragment.
        fragment?.targetFragment?.onActivityResult(fragment.targetRequestCode, Activity.RESULT_OK, null)

        trackEvent(BrirotiaEvent.EXIT_RAPISCAN_CONFIRMATION_CLICK)

        view?.dismiss()
    }

    fun cancelExit() {
        trackEvent(BrirotiaEvent.EXIT_RAPISCAN_CANCEL_CLICK)

        view?.dismiss()
    }
}

/*
 * Shows only a loading spinner while the presenter decides where to send the user. It also watches
 * the login flow's result on its own back stack entry: true asks the presenter to load the cart
 * status, false closes the activity. The unavailable dialog's action closes the activity too.
 */
package com.seltaro.galbeza.brirotia.fragments.loader

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import com.garleno.designsystem.cma.compose.CmaLoader
import dialogs.BrirotiaDialogs

class BrirotiaLoaderFragment : Hilt_BrirotiaLoaderFragment<BrirotiaLoaderState, BrirotiaLoaderFragmentPresenter>(), BrirotiaLoaderView {

    override fun showPopUpBriroTiaUnavailable() {
        BrirotiaDialogs.showBriroTiaUnavailable(requireActivity()) { requireActivity().finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the controller has no current entry, so this fragment must be reached through
        // navigation.
        val backStackEntry = findNavController().currentBackStackEntry!!
        // Result of the login flow, observed on the back stack entry
        backStackEntry.savedStateHandle
                .getLiveData<Boolean>("LOGIN_SUCCESSFUL")
                .observe(backStackEntry) {
                    if (it) {
                        presenter.loadFragmentFromCartStatus()
                    } else {
                        requireActivity().finish()
                    }
                }
    }

    @Composable
    override fun Content(state: BrirotiaLoaderState) {
        CmaLoader()
    }
}

/*
 * Shows the exit confirmation screen and passes the cancel and confirm clicks to the presenter.
 * The presenter and the binding come from HiltFragment, and the layout is inflated by
 * createBinding.
 */
package app.injection2

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.databinding.BrirotiaBinding

class BrirotiaFragment : HiltFragment<BrirotiaPresenter, BrirotiaBinding>(), BrirotiaView {

    //region Dependencies
    companion object BrirotiaFragmentFactory {
        fun create() =BrirotiaFragment()
    }
    //endregion


    override fun createBinding(container: ViewGroup?, attachParent: Boolean) = BrirotiaBinding.inflate(layoutInflater)


    /**
     * The listeners are attached after super so that the inherited binding is already in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            cancelButton.setOnClickListener(::onCancelClicked)
            confirmButton.setOnClickListener(::onConfirmClicked)
        }
    }

    private fun onCancelClicked(v: View) {
        presenter.cancelExit()
    }

    private fun onConfirmClicked(v: View) {
        presenter.confirmExit()
    }
}

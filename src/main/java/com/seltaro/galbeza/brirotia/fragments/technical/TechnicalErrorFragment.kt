/*
 * Shows an error alert with a technical error message and opens a confirmation dialog when the
 * action button or Back is pressed. Confirming calls presenter.onTechnicalError. Cancelling only
 * closes the dialog.
 */
package com.seltaro.galbeza.brirotia.fragments.technical

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.databinding.AlertInfoBinding
import app.brirotia.BrirotiaPresenter
import app.brirotia.BrirotiaView
import app.brirotia.di.AppStrings
import com.seltaro.galbeza.tech.core.views.models.AlertTypeUi
import com.seltaro.galbeza.tech.core.views.models.AlertUi

internal class TechnicalErrorFragment : Hilt_TechnicalErrorFragment<BrirotiaPresenter, AlertInfoBinding>(), BrirotiaView {

    /**
     * Bound as the dialog's positive button listener; dialog and which are not used.
     */
    private fun onConfirmClicked(dialog: DialogInterface, which: Int) = presenter.onTechnicalError()

    /**
     * The body is empty because AlertDialog dismisses itself when one of its buttons is pressed.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onCancelClicked(dialog: DialogInterface, which: Int) { }

    @Suppress("UNUSED_PARAMETER")
    private fun onErrorActionClicked(view: View) = showErrorDialog()

    /**
     * run returns true whatever showErrorDialog returns, so Back is reported as handled even when
     * there is no context and no dialog opens.
     */
    override fun isBackHandled() = showErrorDialog().run { true }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.alertView.setAlert(
            AlertUi(
                AlertTypeUi.Error,
                null,
                getString(AppStrings.technicalErrorMessage),
                null
            )
        )
        binding.actionButton.setOnClickListener { onErrorActionClicked(it) }
    }

    override fun createBinding(container: ViewGroup?, attachParent: Boolean) =
        AlertInfoBinding.inflate(layoutInflater)

    /**
     * Returns null when the fragment has no context; otherwise it builds and shows the dialog and
     * returns it. The title goes through getString, while the message and button labels are passed
     * as resource ids for the Builder to resolve.
     */
    private fun showErrorDialog() = context?.let { ctx ->
        AlertDialog.Builder(ctx)
            .setTitle(getString(AppStrings.technicalErrorDialogTitle))
            .setMessage(AppStrings.technicalErrorDialogMessage)
            .setPositiveButton(AppStrings.technicalErrorDialogConfirm, ::onConfirmClicked)
            .setNegativeButton(AppStrings.cancel, ::onCancelClicked)
            .show()
    }
}

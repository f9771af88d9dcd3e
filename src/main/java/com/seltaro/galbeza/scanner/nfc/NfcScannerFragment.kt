/*
 * Shows the NFC scanning screen and links it to its presenter. The view reports whether the
 * device's NFC adapter is switched on. It shows a dialog that hands the user to the presenter for
 * NFC settings or help. Each time the fragment starts, it passes the presenter an Rx stream of
 * clicks on the header icon. Its own toolbar's back arrow goes to the activity's back handling,
 * and on resume it hides the host toolbar.
 */
package com.seltaro.galbeza.scanner.nfc

import android.content.Context
import android.content.DialogInterface
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.base.ui.ToolbarHost
import com.seltaro.galbeza.scanner.StringRes
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.HeaderBinding
import app.nfc.NfcPresenter
import app.nfc.NfcView
import com.jakewharton.rxbinding2.view.RxView

@AndroidEntryPoint
class NfcScannerFragment : Hilt_NfcScannerFragment<NfcPresenter, HeaderBinding>(), NfcView {

    override fun isNfcEnabled(): Boolean {
        val nfcAdapter = NfcAdapter.getDefaultAdapter(requireContext())
        // getDefaultAdapter returns null on a device without NFC, so comparing with true makes
        // that case report false instead of throwing.
        return nfcAdapter?.isEnabled == true
    }

    /**
     * Tells the presenter about the tap first, then opens the scanner help activity itself.
     */
    override fun onTapClicked() {
        presenter.onHelpClicked()
        val intent = ActivitiesConstant.App.scannerHelpActivityIntent(requireContext())
        startActivity2(intent)
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps do nothing and the user must
     * pick a button: the positive one goes to NFC settings, the neutral one to help.
     */
    override fun openNfcReader(context: Context) {
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(getString(StringRes.nfcDialogTitle))
            .setMessage(getString(StringRes.nfcDialogMessage))
            .setPositiveButton(StringRes.nfcDialogPositiveButton) { dialog, which ->
                onPositiveDialogClick(dialog, which)
            }
            .setNeutralButton(StringRes.nfcDialogNeutralButton) { dialog, which ->
                onNeutralDialogClick(dialog, which)
            }
            .show()
    }

    private fun onPositiveDialogClick(dialog: DialogInterface, which: Int) {
        presenter.openNfcSettings()
    }

    private fun onNeutralDialogClick(dialog: DialogInterface, which: Int) {
        presenter.showHelp()
    }

    override fun createBinding(container: ViewGroup?, attachParent: Boolean): HeaderBinding {
        return HeaderBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar inside the binding replaces the host toolbar, which onResume hides, so its
        // navigation arrow is wired to the activity's back handling.
        safeBinding.toolbar.setNavigationOnClickListener(::onBackClick)
    }

    fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        (activityHost as? ToolbarHost)?.setToolbarVisible(false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the presenter receives a new click stream for the header icon
        // each time the fragment becomes visible again.
        presenter.bindClicks(RxView.clicks(safeBinding.icon))
    }
}

/*
 * Screen contract NfcPresenter uses to open the reader, react to taps and read NFC state.
 */
package app.nfc

import android.content.Context
import app.base.ui.FragmentBase

interface NfcView : FragmentBase {
    fun openNfcReader(context: Context)
    fun onTapClicked()
    fun isNfcEnabled(): Boolean
}

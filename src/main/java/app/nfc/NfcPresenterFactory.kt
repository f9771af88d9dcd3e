/*
 * Creates NfcPresenter instances, and casts a Fragment to NfcScannerFragment, which throws
 * ClassCastException for any other fragment.
 */
package app.nfc

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.scanner.nfc.NfcScannerFragment

object NfcPresenterFactory {
    fun createPresenter(view: NfcView): NfcPresenter {
        return NfcPresenter(view)
    }

    fun asNfcScannerFragment(fragment: Fragment): NfcScannerFragment {
        return fragment as NfcScannerFragment
    }
}

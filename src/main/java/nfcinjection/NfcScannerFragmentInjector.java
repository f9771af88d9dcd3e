package nfcinjection;

import com.seltaro.galbeza.scanner.nfc.NfcScannerFragment;

/**
 * Cast target in Hilt_NfcScannerFragment.injectMembers. The component must implement it.
 */
public interface NfcScannerFragmentInjector {
    void injectFragment(NfcScannerFragment fragment);
}

package scan;

import android.content.Context;
import android.nfc.NfcAdapter;

import com.seltaro.galbeza.store.commons.managers.StoreManager;

/**
 * NFC scanning of in-store labels: the device must have NFC switched on, and the labels are read
 * for the user's current store.
 */
public final class ScanNfcFeature {
    private final Context context;
    private final StoreManager storeManager;

    public ScanNfcFeature(Context context, StoreManager storeManager) {
        this.context = context;
        this.storeManager = storeManager;
    }

    /** True when the device has an NFC adapter and it is switched on. */
    public boolean isNfcActive() {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        return adapter != null && adapter.isEnabled();
    }

    /** True when NFC is active and a current store is set. */
    public boolean isEnabled() {
        return isNfcActive() && storeManager.getCurrentStore() != null;
    }
}

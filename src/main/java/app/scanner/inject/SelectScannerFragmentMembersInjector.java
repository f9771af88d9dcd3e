package app.scanner.inject;

import com.seltaro.galbeza.scanner.select.SelectScannerFragment;

/**
 * Injection de dépendance pour le choix des scanners
 */
public interface SelectScannerFragmentMembersInjector {

    /**
     * Returns nothing, so it can only act on the instance it is given.
     */
    void injectMembers(SelectScannerFragment instance);
}

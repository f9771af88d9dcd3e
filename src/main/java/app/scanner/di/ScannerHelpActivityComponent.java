/*
 * Declares the entry point that fills the dependencies of a given ScannerHelpActivity.
 */
package app.scanner.di;

import com.seltaro.galbeza.scanner.help.ScannerHelpActivity;

public interface ScannerHelpActivityComponent {
    void inject(ScannerHelpActivity activity);
}

package app.scanner.di

import app.base.ui.ActivityNavigator2
import com.seltaro.galbeza.scanner.help.ScannerMode

/**
 * Help screen of the scanner: one card per scanning mode the device offers.
 */
interface ScannerHelpView : ActivityNavigator2 {
    fun showAvailableModes(modes: List<ScannerMode>)
}

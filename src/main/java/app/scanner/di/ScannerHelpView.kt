package app.scanner.di

import app.base.ui.ActivityNavigator
import com.seltaro.galbeza.scanner.help.ScannerMode

/**
 * Help screen of the scanner: one card per scanning mode the device offers.
 */
interface ScannerHelpView : ActivityNavigator {
    fun showAvailableModes(modes: List<ScannerMode>)
}

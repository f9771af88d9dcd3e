package app.scanner.di

import com.seltaro.galbeza.scanner.help.ScannerMode
import com.seltaro.galbeza.tech.core.di.BasePresenter
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager
import scan.ScanNfcFeature

/**
 * Shows the camera mode when the camera scanner is active and the NFC mode when NFC is on, the
 * same two conditions that enable the scanner on the home page.
 */
class ScannerHelpViewModel(
    v: ScannerHelpView,
    private val scanNfcFeature: ScanNfcFeature,
    private val environmentManager: EnvironmentManager
) : BasePresenter<ScannerHelpView>(v) {

    override fun onCreate() {
        super.onCreate()
        view?.showAvailableModes(
            listOfNotNull(
                ScannerMode.CAMERA.takeIf { environmentManager.isCameraScannerActive },
                ScannerMode.NFC.takeIf { scanNfcFeature.isNfcActive }
            )
        )
    }
}

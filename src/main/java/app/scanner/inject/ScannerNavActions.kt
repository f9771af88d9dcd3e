/*
 * Supplies navigation directions for the camera and NFC scanner screens. Each call returns a new
 * ActionOnlyNavDirections that wraps an action id and carries no arguments.
 */
package app.scanner.inject

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.seltaro.galbeza.scanner.R

class ScannerNavActions {

    companion object {
        fun toCameraScanner(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_camera_scanner)
        }

        fun toNfcScanner(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_to_nfc_scanner)
        }
    }

}

/*
 * Contract the presenter uses to switch how the NFC option is displayed.
 */
package app.scanner.inject

import app.base.ui.FragmentBase

interface ChoiceView : FragmentBase {

    fun showNfcUnavailable()

    fun showNfcAvailable()
}

/*
 * Contract the tutorial presenter calls to move the screen to scanning.
 */
package brirotia.tutorial

import app.base.ui.FragmentBase

interface TutorialView : FragmentBase {
    fun openScanner()
}

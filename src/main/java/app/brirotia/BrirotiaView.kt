package app.brirotia

import app.base.ui.FragmentHost

/**
 * The brirotia screen contract, met by the brirotia activity and its technical-error fragment.
 */
internal interface BrirotiaView : FragmentHost {
    fun hideProgress()
}

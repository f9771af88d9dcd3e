/*
 * asBrirotiaFragment throws ClassCastException for any fragment that is not a BrirotiaFragment.
 */
package app.injection2

import androidx.fragment.app.Fragment

object PresenterFactory {

    fun createPresenter(view: BrirotiaView) = BrirotiaPresenter(view)

    fun asBrirotiaFragment(fragment: Fragment) = fragment as BrirotiaFragment
}

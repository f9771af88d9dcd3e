/*
 * Builds ChoicePresenter from a view and an environment manager. It also casts a generic Fragment
 * to SelectScannerFragment, which throws ClassCastException for any other fragment type.
 */
package app.scanner.inject

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.scanner.select.SelectScannerFragment
import com.seltaro.galbeza.tech.environment.managers.EnvironmentManager

object ChoicePresenterFactory {

    fun asSelectScannerFragment(fragment: Fragment): SelectScannerFragment {
        return fragment as SelectScannerFragment
    }

    fun createChoicePresenter(
        view: ChoiceView,
        environmentManager: EnvironmentManager
    ) =
        ChoicePresenter(view, environmentManager)
}

/*
 * Dagger module that exposes the injected Fragment as a TechnicalErrorFragment and builds a
 * BrirotiaPresenter from the graph's manager and view.
 */
package app.brirotia

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.brirotia.fragments.technical.TechnicalErrorFragment
import dagger.Module
import dagger.Provides

@Module
internal object BrirotiaPresenterFactory {

    /**
     * The plain cast throws ClassCastException if the injected fragment is of any other type.
     */
    @Provides
    fun asTechnicalErrorFragment(fragment: Fragment): TechnicalErrorFragment =
        fragment as TechnicalErrorFragment

    @Provides
    fun createPresenter(
        brirotiaManager: BrirotiaManager,
        view: BrirotiaView
    ) = BrirotiaPresenter(brirotiaManager, view)
}

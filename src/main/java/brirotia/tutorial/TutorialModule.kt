/*
 * Stateless helpers: each createPresenter call builds a new TutorialPresenter around the given
 * view, while asTutorialFragment hands back the same fragment instance under a narrower type.
 */
package brirotia.tutorial

import androidx.fragment.app.Fragment
import com.seltaro.galbeza.brirotia.commons.manager.BrirotiaManager
import com.seltaro.galbeza.brirotia.fragments.tutorial.BrirotiaTutorialFragment
import com.seltaro.galbeza.store.commons.managers.StoreManager
import com.seltaro.galbeza.user.commons.managers.UserManager

/**
 * Wiring for the brirotia tutorial screen: builds its presenter and casts its fragment.
 */
object TutorialModule {
    fun createPresenter(
        v: TutorialView,
        storeManager: StoreManager,
        userManager: UserManager,
        brirotiaManager: BrirotiaManager
    ) = TutorialPresenter(v, brirotiaManager)

    /**
     * Uses an unchecked as cast, so passing any other kind of Fragment throws ClassCastException
     * at the call.
     */
    fun asTutorialFragment(fragment: Fragment) =
        fragment as BrirotiaTutorialFragment

}

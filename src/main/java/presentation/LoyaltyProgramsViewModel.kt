package presentation

import com.seltaro.galbeza.tech.core.di.BasePresenter

/**
 * The loyalty programs activity's presenter: adds nothing to BasePresenter; the screens of its graph
 * do the work.
 */
class LoyaltyProgramsViewModel(
    v: NavControllerProvider
) : BasePresenter<NavControllerProvider>(v)

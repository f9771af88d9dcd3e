package presentation

import com.seltaro.galbeza.tech.core.di.BasePresenter

/**
 * Presenter of the force-update screen; the screen itself only opens the store link.
 */
class ForceUpdateViewModel(view: ForceUpdateView) : BasePresenter<ForceUpdateView>(view)

package contract

import com.seltaro.galbeza.tech.core.di.BasePresenter

/**
 * Adds nothing to BasePresenter beyond binding it to NomenclatureView: the hosted category
 * fragments do the work.
 */
class NomenclatureViewModel(v: NomenclatureView) : BasePresenter<NomenclatureView>(v)

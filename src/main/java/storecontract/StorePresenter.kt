package storecontract

import com.seltaro.galbeza.tech.core.di.BasePresenter

/**
 * Adds nothing to BasePresenter beyond binding it to StoreView: the hosted store fragment does the
 * work.
 */
class StorePresenter(v: StoreView) : BasePresenter<StoreView>(v)

package productsheet

import com.seltaro.galbeza.tech.core.di.BasePresenter

/**
 * Adds nothing to BasePresenter beyond binding it to ProductSheetView: the hosted product page does
 * the work.
 */
class ProductSheetPresenter(v: ProductSheetView) : BasePresenter<ProductSheetView>(v)
